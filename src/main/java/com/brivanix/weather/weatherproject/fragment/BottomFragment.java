/*
 * Shows a forecast panel for one city: today's high and low, five hourly slots and five daily
 * rows, with temperature unit labels taken from the saved preference. onCreateView binds the
 * views, registers a receiver for "weather_success_action", then loadData reads the saved city id
 * and fills the shared dayList and hourList from WeatherManager's cache before updateUi draws
 * them. When no city is saved, loadData broadcasts a GPS request. When a cached list is empty, it
 * broadcasts a day or hour request instead. A later success broadcast makes the receiver store the
 * city id, reread both lists and redraw. The receiver is unregistered and the views unbound in
 * onDestroyView.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivanix.weather.weatherproject.activity.MainActivity;
import com.brivanix.weather.weatherproject.bean.WeatherDayBean;
import com.brivanix.weather.weatherproject.bean.WeatherHourBean;
import com.brivanix.weather.weatherproject.six.R;

import app.util.AppPrefs;
import app.util.TemperatureFormatter;
import app.util.TimeFormatUtils;
import common.util.WeatherManager;

import java.util.ArrayList;

public class BottomFragment extends Fragment {
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_today)
    TextView mTvToday;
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
    @BindView(R.id.tv_hour_tv_1)
    TextView mTvHourTv1;
    @BindView(R.id.iv_hour_icon_1)
    ImageView mIvHourIcon1;
    @BindView(R.id.tv_hour_temp_1)
    TextView mTvHourTemp1;
    @BindView(R.id.tv_hour_temp_icon_1)
    TextView mTvHourTempIcon1;
    @BindView(R.id.tv_hour_tv_2)
    TextView mTvHourTv2;
    @BindView(R.id.iv_hour_icon_2)
    ImageView mIvHourIcon2;
    @BindView(R.id.tv_hour_temp_2)
    TextView mTvHourTemp2;
    @BindView(R.id.tv_hour_temp_icon_2)
    TextView mTvHourTempIcon2;
    @BindView(R.id.tv_hour_tv_3)
    TextView mTvHourTv3;
    @BindView(R.id.iv_hour_icon_3)
    ImageView mIvHourIcon3;
    @BindView(R.id.tv_hour_temp_3)
    TextView mTvHourTemp3;
    @BindView(R.id.tv_hour_temp_icon_3)
    TextView mTvHourTempIcon3;
    @BindView(R.id.tv_hour_tv_4)
    TextView mTvHourTv4;
    @BindView(R.id.iv_hour_icon_4)
    ImageView mIvHourIcon4;
    @BindView(R.id.tv_hour_temp_4)
    TextView mTvHourTemp4;
    @BindView(R.id.tv_hour_temp_icon_4)
    TextView mTvHourTempIcon4;
    @BindView(R.id.tv_hour_tv_5)
    TextView mTvHourTv5;
    @BindView(R.id.iv_hour_icon_5)
    ImageView mIvHourIcon5;
    @BindView(R.id.tv_hour_temp_5)
    TextView mTvHourTemp5;
    @BindView(R.id.tv_hour_temp_icon_5)
    TextView mTvHourTempIcon5;
    @BindView(R.id.tv_day_1)
    TextView mTvDay1;
    @BindView(R.id.tv_day_temp_min_1)
    TextView mTvDayTempMin1;
    @BindView(R.id.tv_day_temp_min_icon_1)
    TextView mTvDayTempMinIcon1;
    @BindView(R.id.tv_day_line_1)
    TextView mTvDayLine1;
    @BindView(R.id.tv_day_temp_max_1)
    TextView mTvDayTempMax1;
    @BindView(R.id.tv_day_temp_max_icon_1)
    TextView mTvDayTempMaxIcon1;
    @BindView(R.id.ll_day_1)
    LinearLayout mLlDay1;
    @BindView(R.id.tv_day_2)
    TextView mTvDay2;
    @BindView(R.id.tv_day_temp_min_2)
    TextView mTvDayTempMin2;
    @BindView(R.id.tv_day_temp_min_icon_2)
    TextView mTvDayTempMinIcon2;
    @BindView(R.id.tv_day_line_2)
    TextView mTvDayLine2;
    @BindView(R.id.tv_day_temp_max_2)
    TextView mTvDayTempMax2;
    @BindView(R.id.tv_day_temp_max_icon_2)
    TextView mTvDayTempMaxIcon2;
    @BindView(R.id.ll_day_2)
    LinearLayout mLlDay2;
    @BindView(R.id.tv_day_3)
    TextView mTvDay3;
    @BindView(R.id.tv_day_temp_min_3)
    TextView mTvDayTempMin3;
    @BindView(R.id.tv_day_temp_min_icon_3)
    TextView mTvDayTempMinIcon3;
    @BindView(R.id.tv_day_line_3)
    TextView mTvDayLine3;
    @BindView(R.id.tv_day_temp_max_3)
    TextView mTvDayTempMax3;
    @BindView(R.id.tv_day_temp_max_icon_3)
    TextView mTvDayTempMaxIcon3;
    @BindView(R.id.ll_day_3)
    LinearLayout mLlDay3;
    @BindView(R.id.tv_day_4)
    TextView mTvDay4;
    @BindView(R.id.tv_day_temp_min_4)
    TextView mTvDayTempMin4;
    @BindView(R.id.tv_day_temp_min_icon_4)
    TextView mTvDayTempMinIcon4;
    @BindView(R.id.tv_day_line_4)
    TextView mTvDayLine4;
    @BindView(R.id.tv_day_temp_max_4)
    TextView mTvDayTempMax4;
    @BindView(R.id.tv_day_temp_max_icon_4)
    TextView mTvDayTempMaxIcon4;
    @BindView(R.id.ll_day_4)
    LinearLayout mLlDay4;
    @BindView(R.id.tv_day_5)
    TextView mTvDay5;
    @BindView(R.id.tv_day_temp_min_5)
    TextView mTvDayTempMin5;
    @BindView(R.id.tv_day_temp_min_icon_5)
    TextView mTvDayTempMinIcon5;
    @BindView(R.id.tv_day_line_5)
    TextView mTvDayLine5;
    @BindView(R.id.tv_day_temp_max_5)
    TextView mTvDayTempMax5;
    @BindView(R.id.tv_day_temp_max_icon_5)
    TextView mTvDayTempMaxIcon5;
    @BindView(R.id.ll_day_5)
    LinearLayout mLlDay5;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_day_icon_1)
    ImageView mIvDayIcon1;
    @BindView(R.id.iv_day_icon_2)
    ImageView mIvDayIcon2;
    @BindView(R.id.iv_day_icon_3)
    ImageView mIvDayIcon3;
    @BindView(R.id.iv_day_icon_4)
    ImageView mIvDayIcon4;
    @BindView(R.id.iv_day_icon_5)
    ImageView mIvDayIcon5;
    private View rootView;
    private MainActivity activity;
    /**
     * -1 means no city is known: loadData then asks for a GPS location instead of reading cached
     * weather, and the receiver keeps the current value when a broadcast carries no city id.
     */
    private int cityId = -1;
    /**
     * Both lists start empty rather than null, so loadData can call size() right after the setters
     * even when WeatherManager returns null, because the setters ignore null.
     */
    private ArrayList<WeatherDayBean> dayList = new ArrayList<>();
    private ArrayList<WeatherHourBean> hourList = new ArrayList<>();
    /**
     * Each array holds five view ids indexed by slot position, so slot i shows list entry i. The
     * row updaters look views up through these arrays, which caps the display at five entries.
     */
    private int[] hourTempViewIds = {R.id.tv_hour_temp_1, R.id.tv_hour_temp_2, R.id.tv_hour_temp_3, R.id.tv_hour_temp_4, R.id.tv_hour_temp_5};
    private int[] hourTvViewIds = {R.id.tv_hour_tv_1, R.id.tv_hour_tv_2, R.id.tv_hour_tv_3, R.id.tv_hour_tv_4, R.id.tv_hour_tv_5};
    private int[] hourIconViewIds = {R.id.iv_hour_icon_1, R.id.iv_hour_icon_2, R.id.iv_hour_icon_3, R.id.iv_hour_icon_4, R.id.iv_hour_icon_5};
    private int[] dayViewIds = {R.id.tv_day_1, R.id.tv_day_2, R.id.tv_day_3, R.id.tv_day_4, R.id.tv_day_5};
    private int[] dayTempMaxViewIds = {R.id.tv_day_temp_max_1, R.id.tv_day_temp_max_2, R.id.tv_day_temp_max_3, R.id.tv_day_temp_max_4, R.id.tv_day_temp_max_5};
    private int[] dayTempMinViewIds = {R.id.tv_day_temp_min_1, R.id.tv_day_temp_min_2, R.id.tv_day_temp_min_3, R.id.tv_day_temp_min_4, R.id.tv_day_temp_min_5};
    private int[] dayIconViewIds = {R.id.iv_day_icon_1, R.id.iv_day_icon_2, R.id.iv_day_icon_3, R.id.iv_day_icon_4, R.id.iv_day_icon_5};
    private IntentFilter intentFilter = null;
    private Unbinder unbinder;
    private BroadcastReceiver weatherReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is added to the filter in onCreateView. A missing "city_id" extra
            // yields -1, which leaves cityId unchanged. A real id is saved through AppPrefs so the
            // next loadData opens the same city.
            if (intent.getAction().equals("weather_success_action")) {
                int receivedCityId = intent.getIntExtra("city_id", -1);
                if (receivedCityId != -1) {
                    cityId = receivedCityId;
                    AppPrefs.setNeedShowCity(activity, cityId);
                }
                // Lists are reread from WeatherManager rather than taken from the intent, so
                // the broadcast only needs to carry the city id.
                setDayList(WeatherManager.getInstance().getDayWeather(activity, cityId));
                setHourList(WeatherManager.getInstance().getHourWeather(activity, cityId));
                updateUi();
            }
        }
    };

    /**
     * A false isTemMode selects the Fahrenheit symbol and true selects Celsius. The symbol is
     * written to all seventeen unit labels, then today's weekday and header temperatures are set,
     * and finally the hour and day rows are redrawn.
     */
    private void updateUi() {
        boolean fahrenheit = !AppPrefs.isTemMode(activity);
        String temIcon;
        if (fahrenheit) {
            temIcon = getString(R.string.tem_fahrenheit_icon);
        } else {
            temIcon = getString(R.string.tem_celsius_icon);
        }
        mTvTempMaxIcon.setText(temIcon);
        mTvTempMinIcon.setText(temIcon);
        mTvHourTempIcon1.setText(temIcon);
        mTvHourTempIcon2.setText(temIcon);
        mTvHourTempIcon3.setText(temIcon);
        mTvHourTempIcon4.setText(temIcon);
        mTvHourTempIcon5.setText(temIcon);
        mTvDayTempMinIcon1.setText(temIcon);
        mTvDayTempMinIcon2.setText(temIcon);
        mTvDayTempMinIcon3.setText(temIcon);
        mTvDayTempMinIcon4.setText(temIcon);
        mTvDayTempMinIcon5.setText(temIcon);
        mTvDayTempMaxIcon1.setText(temIcon);
        mTvDayTempMaxIcon2.setText(temIcon);
        mTvDayTempMaxIcon3.setText(temIcon);
        mTvDayTempMaxIcon4.setText(temIcon);
        mTvDayTempMaxIcon5.setText(temIcon);
        // The weekday formatter receives seconds here, the same unit as the day beans' dt that
        // updateDayViews passes to it unconverted.
        mTvWeek.setText(TimeFormatUtils.getLocalizedWeekday(System.currentTimeMillis() / 1000, activity, false));
        // Entry 0 of dayList supplies the header high and low. When the list is empty, these two
        // labels keep whatever text they already had.
        if (dayList != null && dayList.size() != 0) {
            mTvTempMax.setText(dayList.get(0).getMax() + "");
            mTvTempMin.setText(dayList.get(0).getMin() + "");
        }
        updateHourViews();
        updateDayViews();
    }

    /**
     * A null argument is ignored, so a failed cache read leaves the previous hours on screen.
     * Otherwise the contents are copied into the existing list, which keeps the field's list
     * object the same across reloads.
     */
    private void setHourList(ArrayList<WeatherHourBean> hourList) {
        if (hourList != null) {
            if (this.hourList == null) {
                this.hourList = hourList;
            } else {
                this.hourList.clear();
                this.hourList.addAll(hourList);
            }
        }
    }

    /**
     * loadData broadcasts this through the activity when the cached hour list is empty. An answer
     * arrives as "weather_success_action" and is handled by weatherReceiver.
     */
    private Intent createHourRequestIntent() {
        return new Intent("request_hour_action");
    }

    /**
     * Rows are filled only up to min(list size, 5). For a three-day list, rows 1 to 3 are updated
     * and rows 4 and 5 keep their earlier text and icons. Each row's icon bitmap comes from the
     * hosting MainActivity, keyed by the bean's icon value.
     */
    private void updateDayViews() {
        if (dayList == null || dayList.size() == 0) return;
        for (int i = 0; i < dayList.size() && i < 5; i++) {
            TextView tvDay = (TextView) rootView.findViewById(dayViewIds[i]);
            tvDay.setText(TimeFormatUtils.getLocalizedWeekday(dayList.get(i).getDt(), activity, false));
            TextView tvMax = (TextView) rootView.findViewById(dayTempMaxViewIds[i]);
            tvMax.setText(dayList.get(i).getMax() + "");
            TextView tvMin = (TextView) rootView.findViewById(dayTempMinViewIds[i]);
            tvMin.setText(dayList.get(i).getMin() + "");
            ImageView imageView = (ImageView) rootView.findViewById(dayIconViewIds[i]);
            imageView.setImageBitmap(activity.getIconBitmap(dayList.get(i).getIcon()));
        }
    }

    /**
     * Follows the same rules as setHourList: a null argument is ignored, and otherwise the
     * contents are replaced in place.
     */
    private void setDayList(ArrayList<WeatherDayBean> dayList) {
        if (dayList != null) {
            if (this.dayList == null) {
                this.dayList = dayList;
            } else {
                this.dayList.clear();
                this.dayList.addAll(dayList);
            }
        }
    }

    /**
     * Sent by loadData when no day forecast is cached for the saved city.
     */
    private Intent createDayRequestIntent() {
        return new Intent("request_day_action");
    }

    /**
     * Up to five hour slots are filled, each with time, temperature and icon. The temperature text
     * gets its unit from TemperatureFormatter, while the separate unit labels are set in updateUi
     * from AppPrefs.
     */
    private void updateHourViews() {
        if (hourList == null || hourList.size() == 0) return;
        for (int i = 0; i < hourList.size() && i < 5; i++) {
            TextView tvHourTv = (TextView) rootView.findViewById(hourTvViewIds[i]);
            // dt is in seconds, the formatter takes milliseconds
            tvHourTv.setText(TimeFormatUtils.formatTime(hourList.get(i).getDt() * 1000L));
            TextView tvHourTemp = (TextView) rootView.findViewById(hourTempViewIds[i]);
            tvHourTemp.setText(hourList.get(i).getTemp() + TemperatureFormatter.getUnitSymbol(activity));
            ImageView imageView = (ImageView) rootView.findViewById(hourIconViewIds[i]);
            imageView.setImageBitmap(activity.getIconBitmap(hourList.get(i).getIcon()));
        }
    }

    /**
     * Day and hour data are checked separately, so one cached list can be shown while only the
     * other one is requested. Any request sent here is answered asynchronously through
     * weatherReceiver, not by a return value.
     */
    private void loadData() {
        cityId = AppPrefs.getNeedShowCity(activity);
        // Without a saved city, only a GPS request is sent.
        if (cityId == -1) {
            activity.sendBroadcast(createGpsRequestIntent());
        } else {
            setDayList(WeatherManager.getInstance().getDayWeather(activity, cityId));
            // This size() call cannot see null, because dayList starts as an empty list and
            // setDayList never assigns null to it.
            if (dayList.size() == 0) {
                activity.sendBroadcast(createDayRequestIntent());
            }
            setHourList(WeatherManager.getInstance().getHourWeather(activity, cityId));
            if (hourList.size() == 0) {
                activity.sendBroadcast(createHourRequestIntent());
            }
        }
        // The arrow image switches the hosting activity to page 0.
        mIvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.selectPage(0);
            }
        });
    }

    /**
     * Unlike the day and hour request builders, this one is public.
     */
    public Intent createGpsRequestIntent() {
        return new Intent("request_gps_action");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_bottom, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The cast requires this fragment to be hosted by MainActivity. getIconBitmap and
        // selectPage are called on it later.
        activity = (MainActivity) getActivity();
        intentFilter = new IntentFilter();
        intentFilter.addAction("weather_success_action");
        // The receiver is registered before loadData sends any request, so it is already in place
        // when a success broadcast answers those requests.
        activity.registerReceiver(weatherReceiver, intentFilter);
        loadData();
        // Draws whatever loadData found in the cache right away. With no saved city, both lists
        // are still empty, so only the unit labels and today's weekday change.
        updateUi();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are released here. The receiver is then unregistered to match its
        // registration in onCreateView, so each created view pairs one registration with one
        // removal.
        unbinder.unbind();
        if (weatherReceiver != null) {
            activity.unregisterReceiver(weatherReceiver);
        }
    }

}
