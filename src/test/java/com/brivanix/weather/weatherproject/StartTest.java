/*
 * Checks the launch path. The manifest's launcher resolves to WelcomeActivity, which after ten
 * seconds of looper time starts MainAppActivity, passing on the launcher's extras, and finishes
 * itself. The test then builds the main screen from that intent and checks its bottom bar. It also
 * checks the backgrounds that tab clicks give the news and weather tabs, including after thirty
 * minutes have passed.
 */
package com.brivanix.weather.weatherproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.brivanix.weather.weatherproject.activity.MainAppActivity;
import com.brivanix.weather.weatherproject.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashEndsInMainScreenWhoseTabsSelect() throws Exception {
        // Limiting the query to this package makes resolveActivity return this app's own launcher
        // entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(WelcomeActivity.class.getName(), info.activityInfo.name);

        // The serviceName extra must reach the main screen's intent unchanged, as checked below.
        launcher.putExtra("packagename", "com.partner.keepalive").putExtra("serviceName", "com.partner.keepalive.WakeService");
        Activity splash = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.partner.keepalive.WakeService", next.getStringExtra("serviceName"));
        assertTrue(splash.isFinishing());

        Activity main = Robolectric.buildActivity(MainAppActivity.class, next).setup().get();
        View news = main.findViewById(R.id.news_item_layout);
        assertNotNull(main.findViewById(R.id.main_bottom));
        // After the news click, news must carry the first color and weather the second.
        news.performClick();
        assertEquals(0xFF33474E, ((ColorDrawable) news.getBackground()).getColor());
        assertEquals(0xFF415057, ((ColorDrawable)
                main.findViewById(R.id.weather_item_layout).getBackground()).getColor());
        // Half an hour on, the news icon turns "new" again; choosing weather then still unselects news.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        // Thirty minutes later, the weather click must still set news back to 0xFF415057.
        main.findViewById(R.id.weather_item_layout).performClick();
        assertEquals(0xFF415057, ((ColorDrawable) news.getBackground()).getColor());
    }
}
