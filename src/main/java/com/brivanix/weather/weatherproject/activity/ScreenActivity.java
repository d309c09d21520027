/*
 * Builds the lock view in code and shows it full screen over the keyguard. The view loads its
 * background before it becomes the content.
 */
package com.brivanix.weather.weatherproject.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.brivanix.weather.weatherproject.view.lockview.ScreenLockViewFrameLayout;

/**
 * Host of the lock screen, opened by BackService when the screen goes off; it shows over the
 * keyguard and is closed by the lock screen itself (ActivityTransitions).
 */
public class ScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are added before the content is attached.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ScreenLockViewFrameLayout lockView = new ScreenLockViewFrameLayout(this);
        // loadBg runs before setContentView, so the view is attached with its background already
        // requested.
        lockView.loadBg();
        setContentView(lockView);
    }
}
