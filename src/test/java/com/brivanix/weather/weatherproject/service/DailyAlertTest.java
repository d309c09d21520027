package com.brivanix.weather.weatherproject.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.WelcomeActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.AlarmScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.util.AppPrefs;

/** The daily weather alert BackService sets at the reminder time. */
@RunWith(RobolectricTestRunner.class)
public class DailyAlertTest {

    @Test
    public void alarmOpensAlertThatClosesAtOnceWithTheSwitchOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(BackService.class).create();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        alarm.operation.send();
        Intent fired = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmScreenActivity.class.getName(), fired.getComponent().getClassName());

        AppPrefs.setNotificationClickState(app, false);
        assertTrue(Robolectric.buildActivity(AlarmScreenActivity.class, fired).setup().get().isFinishing());

        AppPrefs.setNotificationClickState(app, true);
        AlarmScreenActivity alert = Robolectric.buildActivity(AlarmScreenActivity.class, fired).setup().get();
        assertFalse(alert.isFinishing());
        alert.findViewById(R.id.btn_browse).performClick();
        // Lets ButterKnife's debounced clicks be taken again (its switch is shared by all tests).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(alert).getNextStartedActivity().getComponent().getClassName());
        assertTrue(alert.isFinishing());
    }
}
