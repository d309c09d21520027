/*
 * Tests the weather tab against a weather server started once for the class. It also holds the
 * static helpers that WeatherScreenJobsTest uses. Requests run on other threads, so the helpers
 * poll: they run the main looper's due tasks, sleep 10 ms, and repeat until a view or toast shows
 * the expected text or a bound is hit. Each helper then asserts, so a timeout reports the text
 * actually shown. Tests choose the city through AppPrefs before building MainAppActivity, and page
 * finds each tab's view through the activity's fragments.
 */
package com.brivanix.weather.weatherproject.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.fragment.BottomFragment;
import com.brivanix.weather.weatherproject.fragment.TopFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.AppPrefs;
import app.util.TimeFormatUtils;
import stubserver.WeatherServer;

/** The weather tab of MainAppActivity against the stand-in weather service. */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreenTest {
    /**
     * City ids the tests store as the city to show; each test expects the matching name back, as
     * in London,GB.
     */
    static final int LONDON = 2643743, PARIS = 2988507, TOKYO = 1850147;
    static WeatherServer server;
    /**
     * The server's base address, kept so that a test can point weather.url elsewhere and then
     * restore it.
     */
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new WeatherServer();
        url = server.start("weather.url");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the requests still running end within this test. */
    @After
    public void settle() throws InterruptedException {
        idle(300);
    }

    /**
     * Runs ms/10 passes, so idle(300) is 30 passes and about 300 ms of real time. idle() only runs
     * tasks already due and never moves the looper clock; values below 10 do nothing.
     */
    static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the main screen on a chosen city, auto-locate off. */
    static MainAppActivity open(int cityId) {
        Context app = RuntimeEnvironment.getApplication();
        // With auto-location off, the stored city id alone decides what loads.
        AppPrefs.setAutoLocation(app, false);
        AppPrefs.setNeedShowCity(app, cityId);
        return Robolectric.buildActivity(MainAppActivity.class).setup().get();
    }

    /** Runs the main looper until the view shows the text (the requests run on other threads). */
    static void waitForText(View root, int id, String text) throws InterruptedException {
        // At most 500 passes, about five seconds, before the assertion reports the last text seen.
        for (int i = 0; i < 500 && !text.equals(text(root, id)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(text, text(root, id));
    }

    static void waitForToast(String text) throws InterruptedException {
        // Uses the same bounded polling for the latest toast. An earlier toast with the same text
        // would match at once, which is why tests call ShadowToast.reset first.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static String text(View root, int id) {
        // The view must exist and be a TextView; otherwise this line throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View page(MainActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the given type, so TopFragment and
        // BottomFragment each give their own page.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails the test when no fragment of that type is attached.
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void weatherTabShowsTheChosenCitysCurrentHourlyAndDailyWeather() throws Exception {
        MainAppActivity activity = open(LONDON);
        View top = page(activity, TopFragment.class);
        waitForText(top, R.id.tv_city, "London,GB");
        // The temperature is a bare integer, minus sign allowed, with the unit shown in its own
        // view.
        assertTrue(text(top, R.id.tv_temp).matches("-?\\d+"));
        assertEquals("°C", text(top, R.id.tv_temp_icon));
        assertEquals("light rain", text(top, R.id.tv_descript));
        assertEquals("London", MainAppActivity.currentCity.getCityName());

        View bottom = page(activity, BottomFragment.class);
        // The first day row must show today's weekday, derived from the current time in seconds.
        waitForText(bottom, R.id.tv_day_1, TimeFormatUtils.getLocalizedWeekday(System.currentTimeMillis() / 1000, activity, false));
        // Hour rows read as two digits, a colon and two digits, for example 09:00.
        assertTrue(text(bottom, R.id.tv_hour_tv_1).matches("\\d\\d:\\d\\d"));
        assertTrue(text(bottom, R.id.tv_hour_temp_5).matches("-?\\d+°C"));
        assertTrue(text(bottom, R.id.tv_day_temp_max_5).matches("-?\\d+"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_back).getVisibility());
    }

    @Test
    public void refreshFetchesAgainAndUpdatesTheLabel() throws Exception {
        MainAppActivity activity = open(TOKYO);
        waitForText(page(activity, TopFragment.class), R.id.tv_city, "Tokyo,JP");
        Context app = RuntimeEnvironment.getApplication();
        long before = AppPrefs.getRefreshTime(app);
        // Clears earlier toasts so that only this refresh's own toast can match.
        ShadowToast.reset();

        activity.findViewById(R.id.iv_refresh).performClick();
        // Moves the looper clock one second so that tasks the click posted with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForToast(activity.getString(R.string.refresh_success));
        assertTrue(AppPrefs.getRefreshTime(app) > before);
        // The label is the refresh string, a space, then the stored refresh time as formatted by
        // formatTime.
        assertEquals(activity.getString(R.string.refresh) + " " + TimeFormatUtils.formatTime(AppPrefs.getRefreshTime(app)),
                text(activity.getWindow().getDecorView(), R.id.tv_refresh_time));
    }

    @Test
    public void unknownCityOrServerErrorEndsInTheFailToast() throws Exception {
        // 12345 is not one of the ids the tests set up, so refreshing it must end in the fail
        // toast.
        MainAppActivity activity = open(12345);
        activity.findViewById(R.id.iv_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForToast(activity.getString(R.string.refresh_fail));

        // A path under the server's address makes every weather request of the next screen fail.
        System.setProperty("weather.url", url + "missing/");
        try {
            ShadowToast.reset();
            activity = open(PARIS);
            activity.findViewById(R.id.iv_refresh).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitForToast(activity.getString(R.string.refresh_fail));
            // Lets the other requests of this screen fail too before the service is back.
            idle(500);
        } finally {
            // Restored in finally so that later tests reach the working server even if an
            // assertion failed.
            System.setProperty("weather.url", url);
        }
    }

    @Test
    public void closedScreenStopsPollingForTheAdThatNeverLoads() throws Exception {
        // No city is chosen here; only auto-location is turned off.
        AppPrefs.setAutoLocation(RuntimeEnvironment.getApplication(), false);
        ActivityController<MainAppActivity> controller = Robolectric.buildActivity(MainAppActivity.class).setup();
        // Two seconds of clock pass with the screen open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Zero means nothing is left queued on the main looper, so closing the screen must remove
        // every delayed task it posted, the repeating one included.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
