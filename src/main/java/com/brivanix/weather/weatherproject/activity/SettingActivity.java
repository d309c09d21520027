/*
 * Each checkbox, the refresh spinner and the reminder time picker start from AppPrefs and write
 * back to it on each change. The time picker also reschedules the daily alarm. RESULT_OK tells the
 * caller only that something changed, not what.
 */
package com.brivanix.weather.weatherproject.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.brivanix.weather.weatherproject.R;

import app.util.AlarmScheduler;
import app.util.AppPrefs;

/**
 * The settings the app's jobs read. Any change makes the result RESULT_OK.
 */
public class SettingActivity extends Activity implements CompoundButton.OnCheckedChangeListener {
    /**
     * This box stores the inverse of tem mode: checked means isTemMode is false.
     */
    private CheckBox fahrenheit;
    private CheckBox autoLocation;
    private CheckBox notification;
    private CheckBox notificationStyle;
    private CheckBox screenLock;
    private CheckBox alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The fields hold the boxes that setUp returns. onCheckedChanged tells the boxes apart by
        // identity against these fields.
        fahrenheit = setUp(R.id.cb_fahrenheit, !AppPrefs.isTemMode(this));
        autoLocation = setUp(R.id.cb_auto_location, AppPrefs.isAutoLocation(this));
        notification = setUp(R.id.cb_notification, AppPrefs.isNotificationSwitch(this));
        notificationStyle = setUp(R.id.cb_notification_style, AppPrefs.isAlternateNotificationStyle(this));
        screenLock = setUp(R.id.cb_screen_lock, AppPrefs.isScreenLock(this));
        alert = setUp(R.id.cb_alert, AppPrefs.isNotificationClickState(this));

        final int[] intervals = getResources().getIntArray(R.array.auto_refresh_minutes);
        Spinner autoRefresh = (Spinner) findViewById(R.id.sp_auto_refresh);
        // The stored time is in milliseconds and the array is in minutes. For example, 1800000 ms
        // gives 30, which selects the index holding 30. If no entry matches, the spinner keeps its
        // default selection.
        long current = AppPrefs.getAutoRefreshTime(this) / 60000;
        for (int i = 0; i < intervals.length; i++) {
            if (intervals[i] == current) {
                autoRefresh.setSelection(i);
            }
        }
        autoRefresh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The 60000L literal makes the product a long, so 30 gives 1800000 ms. A value
                // equal to the stored one writes nothing and leaves the result alone.
                long value = intervals[position] * 60000L;
                if (value != AppPrefs.getAutoRefreshTime(SettingActivity.this)) {
                    AppPrefs.setAutoRefreshTime(SettingActivity.this, value);
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        TimePicker remind = (TimePicker) findViewById(R.id.tp_remind);
        remind.setIs24HourView(true);
        remind.setCurrentHour(AppPrefs.getRemindHour(this));
        remind.setCurrentMinute(AppPrefs.getRemindMinute(this));
        remind.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Hour and minute are saved first. Every change then schedules a repeat every
                // INTERVAL_DAY at the new time.
                AppPrefs.setRemindHour(SettingActivity.this, hourOfDay);
                AppPrefs.setRemindMinute(SettingActivity.this, minute);
                AlarmScheduler.scheduleRepeating(hourOfDay, minute, AlarmManager.INTERVAL_DAY, AlarmScheduler.createAlarmIntent());
                setResult(RESULT_OK);
            }
        });
    }

    private CheckBox setUp(int id, boolean checked) {
        CheckBox box = (CheckBox) findViewById(id);
        // setChecked runs before the listener is attached, so loading the stored state neither
        // writes it back nor sets RESULT_OK.
        box.setChecked(checked);
        box.setOnCheckedChangeListener(this);
        return box;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (button == fahrenheit) {
            AppPrefs.setTemMode(this, !checked);
        } else if (button == autoLocation) {
            AppPrefs.setAutoLocation(this, checked);
        } else if (button == notification) {
            AppPrefs.setNotificationSwitch(this, checked);
        } else if (button == notificationStyle) {
            AppPrefs.setAlternateNotificationStyle(this, checked);
        } else if (button == screenLock) {
            AppPrefs.setScreenLock(this, checked);
        } else if (button == alert) {
            AppPrefs.setNotificationClickState(this, checked);
        }
        // This is reached for every box, even one not matched above.
        setResult(RESULT_OK);
    }
}
