/*
 * Shows the current weather for one city plus the first forecast day's high and low, and keeps a
 * notification in step with it. onCreateView binds the views, registers weatherReceiver, loads
 * cached data through loadWeather and then draws it with updateViews. When data is missing,
 * loadWeather sends request broadcasts, and the answer arrives as a "weather_success_action"
 * broadcast. The receiver then reloads from WeatherManager, redraws and reposts the notification.
 * cityId, currentWeather and dayWeathers are the shared state that these paths read and overwrite.
 */
package com.brivanix.weather.weatherproject.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivanix.weather.weatherproject.activity.MainActivity;
import com.brivanix.weather.weatherproject.bean.WeatherCurrentBean;
import com.brivanix.weather.weatherproject.bean.WeatherDayBean;
import com.brivanix.weather.weatherproject.six.R;

import app.util.AppPrefs;
import app.util.TimeFormatUtils;
import common.util.WeatherManager;
import weather.util.NotificationHelper;

import java.util.ArrayList;

public class TopFragment extends Fragment {
    /**
     * Set by casting getActivity() in onCreateView, so every other method relies on onCreateView
     * having run first.
     */
    private MainActivity activity;
    private NotificationHelper notificationHelper;


    @BindView(R.id.iv_city)
    ImageView mIvCity;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_descript)
    TextView mTvDescript;
    @BindView(R.id.tv_temp_min)
    TextView mTvTempMin;
    @BindView(R.id.tv_temp_min_icon)
    TextView mTvTempMinIcon;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.tv_temp_max)
    TextView mTvTempMax;
    @BindView(R.id.tv_temp_max_icon)
    TextView mTvTempMaxIcon;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_temp_icon)
    TextView mTvTempIcon;
    @BindView(R.id.iv_sunrise)
    ImageView mIvSunrise;
    @BindView(R.id.tv_sunrise)
    TextView mTvSunrise;
    @BindView(R.id.iv_sunset)
    ImageView mIvSunset;
    @BindView(R.id.tv_sunset)
    TextView mTvSunset;
    @BindView(R.id.iv_humidity)
    ImageView mIvHumidity;
    @BindView(R.id.tv_humidity)
    TextView mTvHumidity;
    @BindView(R.id.iv_wind)
    ImageView mIvWind;
    @BindView(R.id.tv_wind)
    TextView mTvWind;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    /**
     * -1 means no city is known; AppPrefs and the received intent extra both use this same marker.
     */
    private int cityId = -1;
    private WeatherCurrentBean currentWeather = null;
    /**
     * Filled in place by updateDayWeathers; only index 0 is shown, as today's max and min.
     */
    private ArrayList<WeatherDayBean> dayWeathers = new ArrayList<WeatherDayBean>();
    private IntentFilter intentFilter = null;
    private Unbinder unbinder;


    /**
     * Each part that is missing from the cache triggers its own request broadcast, and
     * weatherReceiver takes the reply; nothing waits for it here.
     */
    private void loadWeather() {


        cityId = AppPrefs.getNeedShowCity(activity);
        if (cityId == -1) {//没有城市
            //发送广播请求gps定位
            activity.sendBroadcast(createGpsRequestIntent());

        } else {
            //获取cityid对应的当前天气
            currentWeather = WeatherManager.getInstance().getCurrentWeather(activity, cityId);
            if (currentWeather == null) {
                activity.sendBroadcast(createCurrentWeatherRequestIntent());//通过广播请求对应的cityid的天气
            }
            //获取未来天气
            updateDayWeathers(WeatherManager.getInstance().getDayWeather(activity, cityId));
            // This also fires when the manager returned null, since updateDayWeathers then leaves
            // the list as it was, which starts out empty.
            if (dayWeathers.size() == 0) {
                activity.sendBroadcast(createDayRequestIntent());
            }
        }

        // Set with or without a city, so the arrow works once located weather arrives.
        mIvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.selectPage(1);
            }
        });


    }

    /**
     * Null input leaves the current contents alone. Otherwise the contents are replaced while the
     * same list object is kept.
     */
    private void updateDayWeathers(ArrayList<WeatherDayBean> data) {
        //更新dayWeathers
        if (data != null) {
            if (dayWeathers == null) {
                dayWeathers = data;
            } else {
                dayWeathers.clear();
                dayWeathers.addAll(data);
            }

        }
    }

    /**
     * Fields with no data keep their previous text; only the three unit labels are written every
     * time.
     */
    private void updateViews() {
        String temIcon = "";
        // A false preference selects the Fahrenheit label and true selects Celsius.
        if (!AppPrefs.isTemMode(activity)) {
            temIcon = getString(R.string.tem_fahrenheit_icon);
        } else {
            temIcon = getString(R.string.tem_celsius_icon);
        }
        mTvTempMaxIcon.setText(temIcon);
        mTvTempMinIcon.setText(temIcon);
        mTvTempIcon.setText(temIcon);

        if (currentWeather != null) {
            // For example, name "Paris" and country "FR" display as "Paris,FR".
            mTvCity.setText(currentWeather.getName() + "," + currentWeather.getCountry());
            mTvTemp.setText("" + currentWeather.getTemp());

            mTvDescript.setText("" + currentWeather.getDescription());
            mTvWind.setText(currentWeather.getSpeed() + " m/s");
            mTvHumidity.setText(currentWeather.getHumidity() + " %");
            // The 1000L operand makes the product long, so a value of 1700000000 becomes
            // 1700000000000 without int overflow.
            mTvSunrise.setText(TimeFormatUtils.formatTime(currentWeather.getSunrise() * 1000L));
            mTvSunset.setText(TimeFormatUtils.formatTime(currentWeather.getSunset() * 1000L));
            mIvIcon.setImageBitmap(activity.getIconBitmap(currentWeather.getIcon()));

        }
        if (dayWeathers != null && dayWeathers.size() != 0) {
            mTvTempMax.setText("" + dayWeathers.get(0).getMax());
            mTvTempMin.setText("" + dayWeathers.get(0).getMin());
        }
    }

    /**
     * The request intents carry only an action string with no city id, so the handler has to find
     * the city itself.
     */
    private Intent createDayRequestIntent() {
        return new Intent("request_day_action");
    }

    //没有cityid时,请求gps定位的广播
    public Intent createGpsRequestIntent() {
        return new Intent("request_gps_action");
    }

    public Intent createCurrentWeatherRequestIntent() {
        return new Intent("request_weather_current_action");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_top, container, false);

        // Binding has to happen before loadWeather, which sets a listener on mIvDown, and before
        // updateViews writes to the views.
        unbinder = ButterKnife.bind(this, rootView);
        activity = (MainActivity) getActivity();
        intentFilter = new IntentFilter();
        intentFilter.addAction("weather_success_action");
        // Registered before loadWeather sends any request, so that a reply to those requests can
        // be caught.
        activity.registerReceiver(weatherReceiver, intentFilter);
        notificationHelper = new NotificationHelper(activity);

        // Loading first means updateViews draws whatever cached data was found.
        loadWeather();//加载天气数据
        updateViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (weatherReceiver != null) {
            // Matches the registration in onCreateView, so each created view holds exactly one
            // registration.
            activity.unregisterReceiver(weatherReceiver);
        }
    }

    private BroadcastReceiver weatherReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("weather_success_action")) {

                // A city id in the intent replaces the current one and is saved to prefs. Without
                // one (-1), the existing cityId is reused for the reload.
                int receivedCityId = intent.getIntExtra("city_id", -1);
                if (receivedCityId != -1) {
                    cityId = receivedCityId;
                    AppPrefs.setNeedShowCity(activity, cityId);
                }

                currentWeather = WeatherManager.getInstance().getCurrentWeather(activity, cityId);
                updateDayWeathers(WeatherManager.getInstance().getDayWeather(activity, cityId));
                updateViews();
                // Reposted here so the notification reflects the data that just arrived.
                showWeatherNotification();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, but does nothing until currentWeather has been
        // loaded.
        showWeatherNotification();
    }

    /**
     * The preference picks the notification style. Both branches cancel the old notification first
     * and pass the same values: name, temperature with the tem_icon suffix, description, refresh
     * time as date plus time, today's weekday, and the icon bitmap and resource id.
     */
    private void showWeatherNotification() {
        if (AppPrefs.isAlternateNotificationStyle(activity)) {
            if (currentWeather != null) {
                System.out.println("MainActivity.onStart1");
                notificationHelper.cancelNotification();
                // Dividing System.currentTimeMillis() by 1000 gives seconds; for example,
                // 1700000000123 becomes 1700000000.
                notificationHelper.showAlternateNotification(activity, currentWeather.getName(), currentWeather.getTemp() + getString(R.string.tem_icon), currentWeather.getDescription(), TimeFormatUtils.formatDate(AppPrefs.getRefreshTime(activity)) + " " + TimeFormatUtils.formatTime(AppPrefs.getRefreshTime(activity)), TimeFormatUtils.getLocalizedWeekday(System.currentTimeMillis() / 1000, activity, false), activity.getIconBitmap(currentWeather.getIcon()), activity.getIconResId(currentWeather.getIcon()));
            }
        } else {
            if (currentWeather != null) {
                System.out.println("MainActivity.onStart2");
                notificationHelper.cancelNotification();
                notificationHelper.showNotification(activity, currentWeather.getName(), currentWeather.getTemp() + getString(R.string.tem_icon), currentWeather.getDescription(), TimeFormatUtils.formatDate(AppPrefs.getRefreshTime(activity)) + " " + TimeFormatUtils.formatTime(AppPrefs.getRefreshTime(activity)), TimeFormatUtils.getLocalizedWeekday(System.currentTimeMillis() / 1000, activity, false), activity.getIconBitmap(currentWeather.getIcon()), activity.getIconResId(currentWeather.getIcon()));
            }
        }
    }

}
