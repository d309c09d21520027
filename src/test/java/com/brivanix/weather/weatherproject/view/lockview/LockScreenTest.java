/*
 * Exercises the lock screen and the theme preview. Before each test, weather for LONDON is fetched
 * through WeatherManager from a WeatherServer shared by the whole class. lockAtScreenOff turns the
 * lock switch on, creates BackService and broadcasts screen-off, then builds the ScreenActivity
 * that the service started. Tests then check the weather shown, the open-app tap, the ad gift
 * dialog, the clock after destroy, and the skin chosen from the main screen's theme tab.
 */
package com.brivanix.weather.weatherproject.view.lockview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.MainAppActivity;
import com.brivanix.weather.weatherproject.activity.ScreenActivity;
import com.brivanix.weather.weatherproject.service.BackService;
import com.brivanix.weather.weatherproject.view.DialogAdBox;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util.AppPrefs;
import common.util.WeatherManager;
import stubserver.WeatherServer;

/** The lock screen, opened by BackService at screen-off, against the stand-in weather service. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * City id handed to AppPrefs and WeatherManager.
     */
    static final int LONDON = 2643743;
    static WeatherServer server;
    Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new WeatherServer();
        server.start("weather.url");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** London's weather fetched, as the weather screen leaves it. */
    @Before
    public void fetchCity() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppPrefs.setNeedShowCity(app, LONDON);
        // The fetch finishes off the main thread, so the loop idles the main looper and sleeps up
        // to 500 times of 10 ms, about 5 seconds. It makes no assertion itself; a missing result
        // shows up in the tests' checks.
        WeatherManager.refreshWeather(app, LONDON);
        for (int i = 0; i < 500 && WeatherManager.getInstance().getDayWeather(app, LONDON) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    ScreenActivity lockAtScreenOff() {
        // The switch is set before the service is created and before the broadcast reaches it.
        AppPrefs.setScreenLock(app, true);
        Robolectric.buildService(BackService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Idling runs the broadcast's queued work, so the started activity is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ScreenActivity.class, started).setup().get();
    }

    @Test
    public void screenOffOpensLockScreenWithCityWeatherAndCenterOpensApp() {
        ScreenActivity lock = lockAtScreenOff();
        assertEquals("London", ((TextView) lock.findViewById(R.id.lock_screen_city)).getText().toString());
        assertEquals("light rain", ((TextView) lock.findViewById(R.id.lock_screen_summery)).getText().toString());
        // Only the form is fixed (an optional minus, digits, then °C), because the temperature
        // value may vary.
        assertTrue(((TextView) lock.findViewById(R.id.lock_screen_max)).getText().toString().matches("-?\\d+°C"));
        assertEquals(1, ((ScreenViewpager) lock.findViewById(R.id.screen_view_pager)).getCurrentItem());

        lock.findViewById(R.id.lock_screen_layout).performClick();
        Intent opened = shadowOf(lock).getNextStartedActivity();
        assertEquals(MainAppActivity.class.getName(), opened.getComponent().getClassName());
        // The main screen is built from the same intent and must show rl_back when opened with
        // this extra.
        assertEquals("lockstart", opened.getStringExtra("lockstart"));
        assertTrue(lock.isFinishing());
        Activity main = Robolectric.buildActivity(MainAppActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_back).getVisibility());
    }

    @Test
    public void adButtonOpensGiftBoxThatShowsTheGift() {
        ScreenActivity lock = lockAtScreenOff();
        lock.findViewById(R.id.iv_ad_display).performClick();
        DialogAdBox box = (DialogAdBox) ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        // Focus is given by hand, then 15 seconds of main-looper time run so the box's delayed
        // steps finish before image4 is checked.
        box.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, box.findViewById(R.id.image4).getVisibility());
        box.findViewById(R.id.image4).performClick();
        assertFalse(box.isShowing());
    }

    @Test
    public void closedLockScreenStopsItsClock() {
        // Built without the screen-off path, since only the clock's life cycle matters here.
        ActivityController<ScreenActivity> lock = Robolectric.buildActivity(ScreenActivity.class).setup();
        TextView clock = (TextView) lock.get().findViewById(R.id.hhmm_time);
        lock.pause().stop().destroy();
        // The text is cleared after destroy, so any later timer or time-tick update would refill
        // it. Because it stays empty through 20 seconds and a TIME_TICK broadcast, both sources
        // are shown to be off.
        clock.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", clock.getText().toString());
    }

    @Test
    public void themeTabPreviewTapChangesStoredSkin() {
        // The "aim" extra with "screen" makes the main screen show the theme tab, fl_theme.
        Intent shop = new Intent(app, MainAppActivity.class).putExtra("aim", "screen");
        Activity main = Robolectric.buildActivity(MainAppActivity.class, shop).setup().get();
        View theme = main.findViewById(R.id.fl_theme);
        assertEquals(View.VISIBLE, theme.getVisibility());
        ScreenLockViewFrameLayout preview = (ScreenLockViewFrameLayout) ((ViewGroup) theme).getChildAt(0);
        assertNotNull(preview);
        // bg_count falls back to 0 when it has never been stored.
        int before = app.getSharedPreferences("lock_screen_bg", 0).getInt("bg_count", 0);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap on the preview.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // Only a change of bg_count is asserted, not which skin it now names.
        assertNotEquals(before, app.getSharedPreferences("lock_screen_bg", 0).getInt("bg_count", 0));
        assertFalse(main.isFinishing());
    }
}
