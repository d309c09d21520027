package com.brivanix.weather.weatherproject.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.bean.SearchCityBean;
import com.brivanix.weather.weatherproject.youtube.fragment.ExploreFragment;
import com.brivanix.weather.weatherproject.youtube.widget.MainBottomLayout;

import app.util.AppPrefs;
import common.util.CityDatabase;

/**
 * Main screen: the pages above the bottom bar (weather, news, theme). The weather tab is
 * MainActivity's pager; the other tabs show the page frame.
 */
public class MainAppActivity extends MainActivity {
    /** The city the weather screen shows. */
    public static SearchCityBean currentCity;
    /** The last activity started (this screen or a content detail screen). */
    public static Activity instance;
    /** The page the news tab shows: "News" (the news feed) or "Gif" (the GIF grid). */
    public static String newsPage;

    private BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int cityId = intent.getIntExtra("city_id", -1);
            if (cityId != -1) {
                currentCity = CityDatabase.getCity(context, cityId);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        currentCity = CityDatabase.getCity(this, AppPrefs.getNeedShowCity(this));
        registerReceiver(cityReceiver, new IntentFilter("weather_success_action"));
        ((MainBottomLayout) findViewById(R.id.main_bottom)).setItemClickListener(new MainBottomLayout.ItemClickListener() {
            @Override
            public void onItemClick(View view, MainBottomLayout.ItemType type) {
                boolean weather = type == MainBottomLayout.ItemType.weather;
                findViewById(R.id.rl_back).setVisibility(weather ? View.VISIBLE : View.GONE);
                findViewById(R.id.fl_page).setVisibility(weather ? View.GONE : View.VISIBLE);
                showNewsTab(type == MainBottomLayout.ItemType.news);
            }
        });
    }

    /** The news tab's ExploreFragment in the page frame: added the first time, then shown or hidden. */
    private void showNewsTab(boolean show) {
        Fragment explore = getSupportFragmentManager().findFragmentByTag("explore");
        if (explore == null && show) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_page, new ExploreFragment(), "explore").commit();
        } else if (explore != null) {
            if (show) {
                getSupportFragmentManager().beginTransaction().show(explore).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(explore).commit();
            }
        }
    }

    /** ExploreFragment tells which page the news tab now shows ("News" or "Gif"). */
    public static void showPage(String page) {
        newsPage = page;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(cityReceiver);
        super.onDestroy();
    }
}
