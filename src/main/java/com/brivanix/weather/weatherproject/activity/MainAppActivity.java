/*
 * Adds a bottom bar on top of MainActivity. A tap switches between the weather pager and a page
 * frame that holds the news fragment or the theme preview. currentCity starts from the stored city
 * and then follows the "weather_success_action" broadcast, whose receiver lives from onCreate to
 * onDestroy.
 */
package com.brivanix.weather.weatherproject.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.bean.SearchCityBean;
import com.brivanix.weather.weatherproject.view.lockview.ScreenLockViewFrameLayout;
import com.brivanix.weather.weatherproject.youtube.fragment.ExploreFragment;
import com.brivanix.weather.weatherproject.youtube.widget.MainBottomLayout;

import app.util.AppPrefs;
import common.util.CityDatabase;

/**
 * Main screen: the pages above the bottom bar (weather, news, theme). The weather tab is
 * MainActivity's pager; the other tabs show the page frame, the theme tab the lock screen's skins.
 * From the lock screen, the extra "aim"="screen" opens the theme tab and "act"="setting" the
 * settings.
 */
public class MainAppActivity extends MainActivity {
    /** The city the weather screen shows. */
    public static SearchCityBean currentCity;
    /** The last content detail screen started, null once it is destroyed. */
    public static Activity instance;
    /** The page the news tab shows: "News" (the news feed) or "Gif" (the GIF grid). */
    public static String newsPage;

    /**
     * If the "city_id" extra is missing it reads as -1, and currentCity stays as it was. Any other
     * id replaces currentCity with that city from CityDatabase.
     */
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
        // super.onCreate must run first. This class calls no setContentView, so the views found
        // below come from MainActivity's layout.
        super.onCreate(savedInstanceState);
        // This gives a city before any broadcast has arrived.
        currentCity = CityDatabase.getCity(this, AppPrefs.getNeedShowCity(this));
        registerReceiver(cityReceiver, new IntentFilter("weather_success_action"));
        MainBottomLayout bottom = (MainBottomLayout) findViewById(R.id.main_bottom);
        bottom.setItemClickListener(new MainBottomLayout.ItemClickListener() {
            @Override
            public void onItemClick(View view, MainBottomLayout.ItemType type) {
                // One tap drives all three areas. Only the weather tab shows rl_back, and every
                // other tab shows fl_page. The news fragment and the theme preview are each shown
                // only for their own tab.
                boolean weather = type == MainBottomLayout.ItemType.weather;
                findViewById(R.id.rl_back).setVisibility(weather ? View.VISIBLE : View.GONE);
                findViewById(R.id.fl_page).setVisibility(weather ? View.GONE : View.VISIBLE);
                showNewsTab(type == MainBottomLayout.ItemType.news);
                showThemePreview(type == MainBottomLayout.ItemType.theme);
            }
        });
        // The listener is already set above, so calling it here switches to the theme tab just as
        // a tap would. setChecked then marks that tab in the bar.
        if ("screen".equals(getIntent().getStringExtra("aim"))) {
            bottom.getItemClickListener().onItemClick(bottom, MainBottomLayout.ItemType.theme);
            bottom.setChecked(MainBottomLayout.ItemType.theme);
        }
        if ("setting".equals(getIntent().getStringExtra("act"))) {
            // performClick runs whatever click handling the settings button has, the same as a
            // user tap.
            findViewById(R.id.weather_set_btn).performClick();
        }
    }

    /**
     * The theme tab: the lock screen in preview, where a tap or swipe changes the stored skin. It
     * gets a context of its own, so the lock screen's closing does not close this screen.
     */
    private void showThemePreview(boolean show) {
        FrameLayout theme = (FrameLayout) findViewById(R.id.fl_theme);
        // The preview is built only while the frame is still empty. Later calls only toggle
        // visibility, so the same preview instance is kept across tab switches.
        if (show && theme.getChildCount() == 0) {
            ScreenLockViewFrameLayout preview = new ScreenLockViewFrameLayout(new ContextThemeWrapper(this, R.style.AppTheme));
            preview.setPreview(true);
            preview.loadBg();
            theme.addView(preview);
        }
        theme.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The news tab's ExploreFragment in the page frame: added the first time, then shown or hidden. */
    private void showNewsTab(boolean show) {
        Fragment explore = getSupportFragmentManager().findFragmentByTag("explore");
        // Before the first news tap nothing has been added, so a hide request does nothing. The
        // first show adds the fragment under the tag "explore", and later calls show or hide that
        // instance.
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
        // This pairs with the registerReceiver call in onCreate. It runs before super.onDestroy.
        unregisterReceiver(cityReceiver);
        super.onDestroy();
    }
}
