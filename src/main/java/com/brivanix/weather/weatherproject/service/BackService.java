/*
 * Drives a check loop on a Handler: each onStartCommand restarts the loop, and onDestroy stops it.
 * The screen-off receiver is registered in onCreate and unregistered in onDestroy, so the two
 * calls stay paired. The service cannot be bound.
 */
package com.brivanix.weather.weatherproject.service;

import android.app.AlarmManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import com.brivanix.weather.weatherproject.activity.ScreenActivity;

import app.util.AlarmScheduler;
import app.util.AppPrefs;
import common.util.WeatherManager;

/**
 * Long-lived service: once a minute it refreshes the shown city's weather when the last refresh
 * is older than the auto-refresh interval AppPrefs holds (0 means never). When the screen goes
 * off with the lock-screen setting on, it opens the lock screen. It sets the daily weather alert
 * at the reminder time.
 */
public class BackService extends Service {
    /**
     * 60 × 1000 = 60,000 ms between checks.
     */
    private static final long CHECK_INTERVAL = 60 * 1000L;
    /**
     * The Handler attaches to the thread that constructs the service, so the loop runs on that
     * thread's looper.
     */
    private final Handler handler = new Handler();

    private final Runnable refreshCheck = new Runnable() {
        @Override
        public void run() {
            long interval = AppPrefs.getAutoRefreshTime(BackService.this);
            int cityId = AppPrefs.getNeedShowCity(BackService.this);
            // -1 means no city is chosen. Example: with an interval of 1,800,000 ms (30 min) and a
            // last refresh 1,900,000 ms ago, 1,900,000 ≥ 1,800,000, so a refresh runs.
            if (interval > 0 && cityId != -1
                    && System.currentTimeMillis() - AppPrefs.getRefreshTime(BackService.this) >= interval) {
                WeatherManager.refreshWeather(BackService.this, cityId);
            }
            // The check reposts itself whether or not it refreshed, so the loop continues until
            // its callbacks are removed.
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppPrefs.isScreenLock(context)) {
                // NEW_TASK is required because the receiver's context is not an Activity.
                context.startActivity(new Intent(context, ScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        // This runs on every creation, so the alarm uses the reminder hour and minute saved at
        // that moment.
        AlarmScheduler.scheduleRepeating(AppPrefs.getRemindHour(this), AppPrefs.getRemindMinute(this),
                AlarmManager.INTERVAL_DAY, AlarmScheduler.createAlarmIntent());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing any pending check before posting stops repeated start commands from running
        // several loops side by side.
        handler.removeCallbacks(refreshCheck);
        handler.post(refreshCheck);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The loop is stopped first, so no check runs after the service is torn down.
        handler.removeCallbacks(refreshCheck);
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes every bind attempt fail.
        return null;
    }
}
