/*
 * Stand-in for the ad SDK's FacebookSdk (an ad SDK, not brought in): only the member the app
 * calls, getApplicationContext(), which gives the application's context.
 */
package com.facebook;

import android.content.Context;

import com.brivanix.weather.weatherproject.MyApplication;

public final class FacebookSdk {

    /**
     * Unlike the real FacebookSdk, which throws until the SDK is initialized, this returns
     * MyApplication.getInstance() with no initialization check.
     */
    public static Context getApplicationContext() {
        return MyApplication.getInstance();
    }
}
