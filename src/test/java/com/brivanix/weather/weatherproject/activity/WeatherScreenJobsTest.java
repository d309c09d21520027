/*
 * Drives the weather screen's secondary actions against a weather server that this class starts on
 * weather.url and stops at the end. It reuses the looper-polling helpers of WeatherScreenTest.
 * Each test builds MainAppActivity on a stored city with auto-location off and waits for the city
 * label. It then triggers one action and checks the resulting screen, file, intent, dialog,
 * preference or notification. Activities opened for a result are built from the recorded intent,
 * and their result is passed back to the main screen by hand, because Robolectric does not make
 * that round trip itself.
 */
package com.brivanix.weather.weatherproject.activity;

import static com.brivanix.weather.weatherproject.activity.WeatherScreenTest.idle;
import static com.brivanix.weather.weatherproject.activity.WeatherScreenTest.page;
import static com.brivanix.weather.weatherproject.activity.WeatherScreenTest.text;
import static com.brivanix.weather.weatherproject.activity.WeatherScreenTest.waitForText;
import static com.brivanix.weather.weatherproject.activity.WeatherScreenTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.fragment.BottomFragment;
import com.brivanix.weather.weatherproject.fragment.TopFragment;
import com.brivanix.weather.weatherproject.service.LocationUpdateService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;

import app.util.AppPrefs;
import stubserver.WeatherServer;

/** The weather screen's other jobs: city list, settings, share, rate prompt, auto-locate, notification. */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreenJobsTest {
    /**
     * Shared by both class hooks; it stays up until every test and its settle step have finished.
     */
    static WeatherServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new WeatherServer();
        server.start("weather.url");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void settle() throws InterruptedException {
        // 30 looper passes 10 ms apart, about 300 ms of real time, so requests still running
        // finish inside this test and not during the next one.
        idle(300);
    }

    /**
     * Returns the controller instead of the activity so a test can drive lifecycle steps. The city
     * label is the readiness signal, for example London,GB for LONDON.
     */
    static ActivityController<MainAppActivity> shown(int cityId, String cityText) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Auto-location goes off first so that the stored city, not a location lookup, decides
        // what is shown.
        AppPrefs.setAutoLocation(app, false);
        AppPrefs.setNeedShowCity(app, cityId);
        ActivityController<MainAppActivity> controller = Robolectric.buildActivity(MainAppActivity.class).setup();
        waitForText(page(controller.get(), TopFragment.class), R.id.tv_city, cityText);
        return controller;
    }

    /** Opens the activity the click started, as the framework would, and returns it. */
    static <T extends Activity> T opened(Activity from, int buttonId, Class<T> type) {
        from.findViewById(buttonId).performClick();
        // Only starts made for a result are read here, so a plain startActivity from the click
        // would not be found. The assertion also fixes the target class.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The request intent names the result activity's class, and the code and data are the ones the
     * result activity set. The main screen's result handling then runs as it would after a real
     * return.
     */
    static void returnResult(Activity from, Activity result) {
        shadowOf(from).receiveResult(new Intent(from, result.getClass()), shadowOf(result).getResultCode(),
                shadowOf(result).getResultIntent());
    }

    @Test
    public void choosingACityInTheListShowsIt() throws Exception {
        MainAppActivity main = shown(WeatherScreenTest.LONDON, "London,GB").get();
        CityListActivity list = opened(main, R.id.bt_add, CityListActivity.class);
        // The list activity's content root is its ListView, taken as the first child of the
        // content frame.
        ListView listView = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < listView.getCount(); i++) {
            // List labels have a space after the comma, unlike the city label Berlin,DE checked
            // below. Every matching row is clicked, with a null view and the position used as the
            // id.
            if (listView.getItemAtPosition(i).equals("Berlin, DE")) {
                listView.performItemClick(null, i, i);
            }
        }
        // Clicking the row alone must set RESULT_OK before returnResult passes it back.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        returnResult(main, list);
        waitForText(page(main, TopFragment.class), R.id.tv_city, "Berlin,DE");
        // The stored city to show must become 2950159 once Berlin is chosen.
        assertEquals(2950159, AppPrefs.getNeedShowCity(main));
        // The notification follows the new weather.
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification's title must now be the new city's name.
        assertEquals("Berlin", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aUnitChangeInSettingsComesBackInTheOtherUnit() throws Exception {
        MainAppActivity main = shown(WeatherScreenTest.PARIS, "Paris,FR").get();
        View top = page(main, TopFragment.class);
        // Read in Celsius before the switch; the text must be a bare integer for parseInt.
        int celsius = Integer.parseInt(text(top, R.id.tv_temp));
        SettingActivity settings = opened(main, R.id.weather_set_btn, SettingActivity.class);
        // Ticking the Fahrenheit box alone sets RESULT_OK, with no separate confirm step.
        settings.findViewById(R.id.cb_fahrenheit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        returnResult(main, settings);

        waitForText(top, R.id.tv_temp_icon, "°F");
        int fahrenheit = Integer.parseInt(text(top, R.id.tv_temp));
        // Allows for rounding in both readings. For example, celsius 10 gives 10*9/5.0+32 = 50.0,
        // so readings from 48 to 52 pass and 47 or 53 fail.
        assertTrue(Math.abs(fahrenheit - (celsius * 9 / 5.0 + 32)) < 3);
        // The hourly rows on the bottom page must switch unit too.
        assertTrue(text(page(main, BottomFragment.class), R.id.tv_hour_temp_1).endsWith("°F"));
    }

    @Test
    public void shareSavesTheScreenAndOpensTheChooser() throws Exception {
        MainAppActivity main = shown(WeatherScreenTest.LONDON, "London,GB").get();
        main.findViewById(R.id.bt_share).performClick();
        // Waiting for the success toast gives the share time to write the image that is read
        // below.
        waitForToast(main.getString(R.string.short_activity_ok));

        File png = new File(Environment.getExternalStorageDirectory(), "share_weather.png");
        // A PNG file starts with the byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3
        // are compared as text.
        byte[] head = new byte[4];
        FileInputStream in = new FileInputStream(png);
        in.read(head);
        in.close();
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream extra must be the file URI of the saved
        // image.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share button must be enabled again once sharing is done.
        assertTrue(main.findViewById(R.id.bt_share).isEnabled());
    }

    @Test
    public void backShowsTheRatePromptAndDislikeCloses() throws Exception {
        MainAppActivity main = shown(WeatherScreenTest.LONDON, "London,GB").get();
        // Back opens the rate prompt instead of closing, so the activity is not finishing yet.
        main.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(main.isFinishing());
        // Dislike must both close the screen and turn the prompt off in preferences.
        prompt.findViewById(R.id.tv_dislike).performClick();
        assertTrue(main.isFinishing());
        assertFalse(AppPrefs.isRateDialogEnabled(main));
    }

    @Test
    public void autoLocateShowsTheNearestCitysWeather() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The permission, an enabled GPS provider and a fix near Tokyo are all set before the
        // screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.4);
        fix.setLongitude(139.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainAppActivity main = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        Intent intent;
        // Takes recorded services one by one until the intent for LocationUpdateService appears;
        // the condition itself takes each intent, so the loop body is empty.
        while (!(intent = shadowOf(main).getNextStartedService()).getComponent().getClassName()
                .equals(LocationUpdateService.class.getName())) {
        }
        // Robolectric only records the start, so the service is created and started here with
        // start id 1.
        Robolectric.buildService(LocationUpdateService.class, intent).create().startCommand(0, 1);
        waitForText(page(main, TopFragment.class), R.id.tv_city, "Tokyo,JP");
        // The auto-located city is kept in its own preference, read through getAutoLocationId.
        assertEquals(WeatherScreenTest.TOKYO, AppPrefs.getAutoLocationId(app));
        // The arrows turn the page on a fresh install too.
        main.findViewById(R.id.iv_down).performClick();
        // The down arrow moves the pager to page 1 and the up arrow moves it back to page 0.
        assertEquals(1, main.mVvp.getCurrentItem());
        main.findViewById(R.id.iv_up).performClick();
        assertEquals(0, main.mVvp.getCurrentItem());
    }

    @Test
    public void theNotificationShowsCityAndTemperatureWhileSwitchedOn() throws Exception {
        ActivityController<MainAppActivity> controller = shown(WeatherScreenTest.TOKYO, "Tokyo,JP");
        NotificationManager manager = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cycling the lifecycle runs the screen's restart and resume steps, after which the
        // notification must show the current weather.
        controller.pause().stop().restart().start().resume();
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Tokyo", notification.extras.getString(Notification.EXTRA_TITLE));
        String temp = text(page(controller.get(), TopFragment.class), R.id.tv_temp);
        // The body must start with the same number as the temperature label plus a degree sign,
        // for example 12° when the label reads 12.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith(temp + "°"));

        // With the switch off, another restart must leave no notification at all, so the earlier
        // one has to be removed too.
        AppPrefs.setNotificationSwitch(controller.get(), false);
        controller.pause().stop().restart().start().resume();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
