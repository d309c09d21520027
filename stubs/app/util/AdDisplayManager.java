/*
 * Stand-in for the ad SDK's wrapper: no ad ever loads, so the full-screen ad is never ready and
 * native ad frames stay empty. Load and show requests are only logged.
 */
package app.util;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.view.DialogAdBox;

public class AdDisplayManager {
    private static final String TAG = "Ads";
    private static AdDisplayManager instance;
    private Context current;

    private AdDisplayManager() {
    }

    public static synchronized AdDisplayManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdDisplayManager();
        }
        instance.current = context;
        return instance;
    }

    public void preloadNativeAd(int whichAd) {
        Log.i(TAG, "native ad " + whichAd + " requested: none available");
    }

    public void showNativeAd(int whichAd, FrameLayout container, FrameLayout.LayoutParams params, String tag) {
        Log.i(TAG, tag + ": no native ad " + whichAd + " to show");
    }

    public void loadFullAd(String tag) {
        Log.i(TAG, tag + ": full-screen ad requested: none available");
    }

    public boolean isFullAdLoaded() {
        return false;
    }

    public void showFullAd(String tag) {
        Log.i(TAG, tag + ": no full-screen ad to show");
    }

    /** Opens the gift box over the screen that last asked for the manager. */
    public void show() {
        new DialogAdBox(current, R.style.dialog_ad_box).show();
    }
}
