/*
 * Registers a repeating wake-up alarm at a given wall-clock hour and minute, and builds the
 * PendingIntent that opens AlarmScreenActivity. The target time is worked out on the wall clock,
 * then turned into a delay on the elapsed-realtime clock that the alarm is registered on.
 */
package app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.brivanix.weather.weatherproject.youtube.actvity.AlarmScreenActivity;

import java.util.Calendar;
import java.util.TimeZone;

public class AlarmScheduler {

        /**
         * Example: it is 10:00 in that zone and hour 9, min 30 are asked for; 09:30 today has
         * passed, so the target moves to 09:30 tomorrow and the delay is 23.5 hours.
         */
        public static void scheduleRepeating(int hour, int min, long repeatTime,
                                             PendingIntent pendingIntent) {
            long firstTime = SystemClock.elapsedRealtime();
            long time = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            // The fields set below are taken in this zone, not the device's. The zone is set
            // before the time, so the date fields are this zone's too.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.MINUTE, min);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long triggerAtTime = calendar.getTimeInMillis();
            if (time > triggerAtTime) {
                LogUtil.log("设置的时间小于当前时间");
                calendar.add(Calendar.DATE, 1);
                triggerAtTime = calendar.getTimeInMillis();
            }
            long delay = triggerAtTime - time;
            // The wall-clock delay is added to the boot-based clock read at the start, because
            // ELAPSED_REALTIME_WAKEUP counts from boot.
            firstTime += delay;
            // 进行闹铃注册
            AlarmManager manager = (AlarmManager) com.brivanix.weather.weatherproject.MyApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
            manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    firstTime, repeatTime, pendingIntent);
            LogUtil.log("time ==== " + delay + ", selectTime ===== " + triggerAtTime
                    + ", systemTime ==== " + time + ", firstTime === " + firstTime);
            LogUtil.log("设置重复闹铃成功! ");
        }

        public static PendingIntent createAlarmIntent() {
            Intent intent = new Intent(com.brivanix.weather.weatherproject.MyApplication.getInstance(), AlarmScreenActivity.class);
            // A new task is needed because the activity is started from the application context,
            // not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return PendingIntent.getActivity(com.brivanix.weather.weatherproject.MyApplication.getInstance(), 0, intent, 0);
        }
    }
