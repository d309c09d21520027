/*
 * Drives the daily alert end to end under Robolectric. Creating BackService schedules a repeating
 * alarm from the reminder hour and minute stored in AppPrefs. Sending that alarm's PendingIntent
 * starts AlarmScreenActivity, which closes at once when the notification-click switch is off and
 * otherwise waits for its browse button to open WelcomeActivity. The reminder values must be
 * written before the service is created so the scheduled trigger can be checked against them.
 */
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
import android.os.SystemClock;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.WelcomeActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.AlarmScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import app.util.AppPrefs;

/** The daily weather alert BackService sets at the reminder time. */
@RunWith(RobolectricTestRunner.class)
public class DailyAlertTest {

    @Test
    public void alarmOpensAlertThatClosesAtOnceWithTheSwitchOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device zone whose date differs from GMT+05:30's now, and a reminder time just passed
        // (a day behind) or just to come (a day ahead) there: the first alarm is still the next one.
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.ofHoursMinutes(5, 30));
        // Before 17:00 at +05:30, UTC-12 (Etc/GMT+12) is 17.5 hours behind and so on the previous
        // date; otherwise UTC+14 (Etc/GMT-14) is 8.5 hours ahead and on the next date. For
        // example, 10:00 here is 16:30 the day before in UTC-12.
        boolean behind = now.getHour() < 17;
        // Seconds and nanos are zeroed because only hour and minute are stored. For example,
        // 10:00:40 behind gives 09:59:00, already passed, so the next alarm is tomorrow.
        ZonedDateTime remind = now.plusMinutes(behind ? -1 : 1).withSecond(0).withNano(0);
        AppPrefs.setRemindHour(app, remind.getHour());
        AppPrefs.setRemindMinute(app, remind.getMinute());
        TimeZone deviceZone = TimeZone.getDefault();
        // The default zone is JVM-wide, so it is changed only around service creation and restored
        // in the finally block even if create throws. Later tests then see the real zone.
        TimeZone.setDefault(TimeZone.getTimeZone(behind ? "Etc/GMT+12" : "Etc/GMT-14"));
        try {
            Robolectric.buildService(BackService.class).create();
        } finally {
            TimeZone.setDefault(deviceZone);
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        ZonedDateTime next = remind.isAfter(now) ? remind : remind.plusDays(1);
        // The trigger is compared on the elapsed-realtime clock with a 60000 ms tolerance,
        // covering the cut seconds. With now at 10:00:40 and next at 09:59 tomorrow, the expected
        // gap is 23h58m20s.
        assertEquals(Duration.between(now, next).toMillis(), alarm.getTriggerAtMs() - SystemClock.elapsedRealtime(), 60000);

        // Sending the alarm's PendingIntent records the activity start on the application shadow,
        // which the next line reads.
        alarm.operation.send();
        Intent fired = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmScreenActivity.class.getName(), fired.getComponent().getClassName());

        AppPrefs.setNotificationClickState(app, false);
        // With the switch off, the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(AlarmScreenActivity.class, fired).setup().get().isFinishing());

        AppPrefs.setNotificationClickState(app, true);
        AlarmScreenActivity alert = Robolectric.buildActivity(AlarmScreenActivity.class, fired).setup().get();
        assertFalse(alert.isFinishing());
        alert.findViewById(R.id.btn_browse).performClick();
        // Lets ButterKnife's debounced clicks be taken again (its switch is shared by all tests).
        shadowOf(Looper.getMainLooper()).idle();
        // The browse click both starts WelcomeActivity and finishes the alert screen.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(alert).getNextStartedActivity().getComponent().getClassName());
        assertTrue(alert.isFinishing());
    }
}
