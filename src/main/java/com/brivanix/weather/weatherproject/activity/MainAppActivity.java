package com.brivanix.weather.weatherproject.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.brivanix.weather.weatherproject.R;

/**
 * Main screen: the pages above the bottom bar (weather, news, theme).
 */
public class MainAppActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
