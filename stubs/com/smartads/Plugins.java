/*
 * Stand-in for the interstitial ad plugin SDK (not served by any registry): no ad ever loads, so
 * the listener's onAdLoaded is never called and adNgs shows nothing.
 */
package com.smartads;

import android.content.Context;
import android.util.Log;

import com.smartads.ads.AdType;

import common.util.AdEventListener;

public class Plugins {
    private static final String TAG = "AdPlugin";

    public static void onEnter(String tag, Context context) {
        Log.i(TAG, "enter " + tag);
    }

    public static void initNgsAd(String tag) {
        Log.i(TAG, "init " + AdType.Ngs + " " + tag);
    }

    public static void setPluginAdListener(AdEventListener adEventListener) {
    }

    public static void loadNewNgsAd(String tag) {
        Log.i(TAG, "load " + AdType.Ngs + " " + tag + ": no ad");
    }

    public static void adNgs(String tag, int position) {
        Log.i(TAG, "show " + AdType.Ngs + " " + tag + ": none loaded");
    }

    public static void onPause(String tag, Context context) {
    }

    public static void onResume(String tag, Context context) {
    }

    public static void onDestroy(String tag) {
    }
}
