/*
 * Shows WelcomeLayout as the content and waits for its end callback. The callback starts
 * MainAppActivity with this launch's extras.
 */
package com.brivanix.weather.weatherproject.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivanix.weather.weatherproject.view.WelcomeLayout;

/**
 * Splash: plays the welcome animation and countdown, then opens the main screen.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeLayout welcomeLayout = new WelcomeLayout(this);
        welcomeLayout.setListener(new WelcomeLayout.Listener() {
            @Override
            public void onEnd() {
                // The launch extras (packagename, serviceName) are handed on to the main screen.
                startActivity(new Intent(WelcomeActivity.this, MainAppActivity.class).putExtras(getIntent()));
                // finish removes the splash, so going back from the main screen does not return
                // here.
                finish();
            }
        });
        setContentView(welcomeLayout);
    }
}
