package com.brivanix.weather.weatherproject.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.MainAppActivity;
import com.brivanix.weather.weatherproject.youtube.fragment.ExploreFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeNewsItemFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppPrefs;
import stubserver.GeocoderServer;
import stubserver.NewsBackendServer;
import stubserver.VideoSearchServer;
import stubserver.WeatherServer;

/** The news tab of MainAppActivity against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    static final int NEW_YORK = 5128581, LONDON = 2643743;
    static NewsBackendServer backend;
    static VideoSearchServer videos;
    static GeocoderServer geocoder;
    static WeatherServer weather;

    @BeforeClass
    public static void startServers() throws Exception {
        backend = new NewsBackendServer();
        backend.start("news.base.url");
        videos = new VideoSearchServer();
        videos.start("video.base.url");
        geocoder = new GeocoderServer();
        geocoder.start("geocoder.base.url");
        weather = new WeatherServer();
        weather.start("weather.url");
    }

    @AfterClass
    public static void stopServers() {
        backend.stop();
        videos.stop();
        geocoder.stop();
        weather.stop();
    }

    static MainAppActivity openNewsTab(int cityId) {
        Context app = RuntimeEnvironment.getApplication();
        AppPrefs.setAutoLocation(app, false);
        AppPrefs.setNeedShowCity(app, cityId);
        MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        activity.findViewById(R.id.news_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        Fragment f = parent.getChildFragmentManager().findFragmentByTag(type == HomeNewsItemFragment.class ? "home_news" : "gifs");
        return type.isInstance(f) ? type.cast(f) : null;
    }

    @Test
    public void usCityShowsTheNewsFeed() throws Exception {
        MainAppActivity activity = openNewsTab(NEW_YORK);
        final ExploreFragment explore = (ExploreFragment) activity.getSupportFragmentManager().findFragmentByTag("explore");
        idleUntil(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                HomeNewsItemFragment feed = child(explore, HomeNewsItemFragment.class);
                return feed != null && feed.recyclerView.getAdapter() != null && feed.recyclerView.getAdapter().getItemCount() > 3;
            }
        });
        HomeNewsItemFragment feed = child(explore, HomeNewsItemFragment.class);
        System.out.println("ITEMS " + feed.recyclerView.getAdapter().getItemCount());
        assertEquals("News", MainAppActivity.newsPage);
    }
}
