/*
 * Walks the app from launch to its last screen under Robolectric, saving a picture of each view
 * along the way. Four local servers are started once for the class, before the single test runs.
 * The test grants location, sets a last fix, and builds the launcher activity. After that it
 * builds each activity the previous one recorded, because Robolectric records activity starts
 * instead of performing them. idle moves the main looper's clock forward, while the loops of
 * idle(0) plus sleep give background requests real time to answer and then run the results they
 * post. The qualifiers give a 360x640 dp screen at xhdpi, which is 720x1280 pixels.
 */
package com.brivanix.weather.weatherproject;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.support.v4.app.Fragment;

import com.brivanix.weather.weatherproject.activity.MainActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.GifDetailActivity;
import com.brivanix.weather.weatherproject.youtube.fragment.GifFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.GeocoderServer;
import stubserver.NewsBackendServer;
import stubserver.VideoSearchServer;
import stubserver.WeatherServer;

/**
 * The README's start: opens the app from its launcher under Robolectric and saves a PNG of each
 * screen it reaches to target/. Not part of the default test run (mvn -B test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** The stand-in news backend, video search, geocoder and weather, reached through properties. */
    @BeforeClass
    public static void startServers() throws Exception {
        // Each start takes the name of the system property that points the app at that service.
        new NewsBackendServer().start("news.base.url");
        new VideoSearchServer().start("video.base.url");
        new GeocoderServer().start("geocoder.base.url");
        new WeatherServer().start("weather.url");
    }

    @Test
    public void start() throws Exception {
        // The device's last fix is in London.
        Context app = RuntimeEnvironment.getApplication();
        // The permission, an enabled GPS provider and a last fix are all in place before any
        // activity is built, so the app can read the London location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.50);
        fix.setLongitude(-0.12);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // The launcher intent is looked up instead of naming a class, so the run follows whichever
        // activity the manifest marks as the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Three seconds of looper time pass before the first picture, then eight more so that the
        // splash has recorded its start of the next screen, which is read just below.
        idle(3);
        save(splash, "splash");
        idle(8);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle(2);
        // The main screen's service starts are only recorded, so they are created and run here to
        // begin the location and weather work.
        runStartedServices();
        // About two seconds of real time, running the main looper's due tasks every 20 ms, so
        // answers from background requests reach the screen before it is saved.
        for (int i = 0; i < 100; i++) {
            idle(0);
            Thread.sleep(20);
        }
        save(main, "weather");
        ((MainActivity) main).selectPage(1);
        idle(1);
        save(main, "weather-days");

        // The weather screen's other screens: city list, settings, the rate prompt on Back.
        main.findViewById(R.id.bt_add).performClick();
        save(open(main), "cities");
        main.findViewById(R.id.weather_set_btn).performClick();
        save(open(main), "settings");
        main.onBackPressed();
        idle(1);
        // The rate prompt is a dialog with its own window, so that window's decor view is saved
        // instead of the activity's.
        save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "rate-prompt");

        // The news tab: the city is outside the US, so it shows the GIF grid; its first GIF's detail.
        main.findViewById(R.id.news_item_layout).performClick();
        idle(0);
        Fragment explore = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("explore");
        Fragment grid = null;
        // Polls up to 300 times, about six seconds, and looks up the child fragment again on each
        // pass because it is added later. It stops once the grid has at least one item for the
        // click below.
        for (int i = 0; i < 300 && (grid == null || ((GifFragment) grid).gifRecyclerView.getChildCount() == 0); i++) {
            idle(0);
            Thread.sleep(20);
            grid = explore.getChildFragmentManager().findFragmentByTag("gifs");
        }
        idle(1);
        save(main, "news");
        ((GifFragment) grid).gifRecyclerView.getChildAt(0).findViewById(R.id.gif_item_layout).performClick();
        // The GIF click records the detail intent, which is built directly because the target
        // class is known.
        Intent detail = shadowOf(main).getNextStartedActivity();
        Activity gif = Robolectric.buildActivity(GifDetailActivity.class, detail).setup().get();
        for (int i = 0; i < 100; i++) {
            idle(0);
            Thread.sleep(20);
        }
        save(gif, "gif-detail");
    }

    /** Runs the services the app started (Robolectric only records them). */
    static void runStartedServices() throws Exception {
        // Takes recorded service intents one at a time until none is left. Each service is created
        // and given start id 1 with no flags.
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
        }
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due;
     * idle(0) runs only what is due now.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens the activity the main screen started last. */
    static Activity open(Activity from) throws Exception {
        // Builds and sets up the activity from the intent that the click recorded on from, then
        // gives it one second of looper time.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle(1);
        return activity;
    }

    static void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    static void save(View decor, String name) throws Exception {
        // The view must be laid out, because createBitmap rejects a zero width or height. Each
        // name becomes target/screen-<name>.png relative to the working directory, so "news" is
        // written to target/screen-news.png. PNG is lossless, so the quality value 100 has no
        // effect.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
