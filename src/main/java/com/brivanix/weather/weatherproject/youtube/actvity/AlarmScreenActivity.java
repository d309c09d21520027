/*
 * Shows a bad-weather alarm screen with a browse button and a cancel button, and records analytics
 * events when it is shown and when either button is clicked. The views are bound by annotation.
 * initData closes the screen straight away unless a stored preference reports the
 * notification-click state. Browse opens WelcomeActivity and then closes this screen, while cancel
 * only closes it.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.WelcomeActivity;
import com.brivanix.weather.weatherproject.youtube.base.SimpleActivity;

import app.util.AdDialogUtils;
import app.util.AppPrefs;

public class AlarmScreenActivity extends SimpleActivity {


    @BindView(R.id.bad_weather_icon)
    public ImageView mBadWeatherIcon;
    @BindView(R.id.top_layout)
    public RelativeLayout mTopLayout;
    @BindView(R.id.weather_warning_text)
    public TextView mWeatherWarningText;
    @BindView(R.id.weather_warning_detail_text)
    public TextView mWeatherWarningDetailText;
    @BindView(R.id.btn_cancel)
    public TextView mBtnCancel;
    @BindView(R.id.btn_browse)
    public TextView mBtnBrowse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_screen;
    }

    @Override
    protected void initData() {
        // finish() only schedules the activity to close and does not return from initData, so the
        // display event below is still tracked when the preference check fails.
        if (!AppPrefs.isNotificationClickState(activity)) {
            finish();
        }
        AdDialogUtils.getTracker(activity).trackEvent("AlarmScreen页面", "展示");
    }

    @OnClick({R.id.btn_browse, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_browse:
                // The welcome screen is started before finish(), so the user lands there instead
                // of going back to whatever was under the alarm.
                this.startActivity(new Intent(this, WelcomeActivity.class));
                AdDialogUtils.getTracker(activity).trackEvent("AlarmScreen页面", "点击", "browse");
                this.finish();
                break;
            case R.id.btn_cancel:
                AdDialogUtils.getTracker(activity).trackEvent("AlarmScreen页面", "点击", "cancel");
                this.finish();
                break;
        }
    }
}
