/*
 * Holds app-wide statics that onCreate sets once: the instance, the package name as loginId, the
 * screen width in pixels and the dependency component. dpToPx converts a size using the display
 * density.
 */
package com.brivanix.weather.weatherproject;

import android.app.Application;
import android.content.Context;

import app.util.AppComponent;
import app.util.AppModule;
import app.util.DaggerAppComponent;

/**
 * The application object. instance is the app context that helpers without a Context of their
 * own use; it is set first in onCreate.
 */
public class MyApplication extends Application {
    /**
     * This is null until onCreate runs, so getInstance returns null for any earlier caller.
     */
    public static MyApplication instance;
    public static String loginId;
    public static int screenWidth;
    public static boolean adsEnabled = true;
    public static boolean youtubePlayerEnabled = true;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        loginId = getPackageName();
        // This is the width in pixels as read at startup.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest value before the cast truncates. For example, 10 dp at
        // density 2.625 is 26.25; plus 0.5 gives 26.75, which becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
