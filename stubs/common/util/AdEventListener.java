/*
 * Stand-in for the ad plugin SDK's listener (see com.smartads.Plugins); the stand-in never calls it.
 */
package common.util;

import com.smartads.ads.AdType;

public interface AdEventListener {
    void onAdClosed(String tag, AdType adType);

    void onAdLoaded(String tag, AdType adType);
}
