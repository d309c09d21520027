/*
 * Asks AdDisplayManager to load the full ad named adName. It then logs through AdDialogUtils
 * whether isFullAdLoaded reports success at that moment, and finally asks to show the ad. All
 * calls go through the Facebook SDK's application context.
 */
package app.util;

import com.facebook.FacebookSdk;

public class FullAdReporter {
    public static void reportFullAdResult(String adName) {
        AdDisplayManager.getInstance(FacebookSdk.getApplicationContext()).loadFullAd(adName);
        if (AdDisplayManager.getInstance(FacebookSdk.getApplicationContext()).isFullAdLoaded()) {
            AdDialogUtils.getInstance(FacebookSdk.getApplicationContext()).logEvent("广告", "加载成功", adName);
        } else {
            AdDialogUtils.getInstance(FacebookSdk.getApplicationContext()).logEvent("广告", "没有加载成功", adName);
        }
        AdDisplayManager.getInstance(FacebookSdk.getApplicationContext()).showFullAd("ShowFullAdvUtils");
    }
}
