package com.brivanix.weather.weatherproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.six.R;

/**
 *  ButterKnife依赖注入框架，可视化控件得以绑定,无需每次写findViewById()等方法
 */
public class TopFragment$$ViewBinder<T extends TopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_city, "field 'mIvCity'");
    target.mIvCity = finder.castView(view, R.id.iv_city, "field 'mIvCity'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.tv_descript, "field 'mTvDescript'");
    target.mTvDescript = finder.castView(view, R.id.tv_descript, "field 'mTvDescript'");
    view = finder.findRequiredView(source, R.id.tv_temp_min, "field 'mTvTempMin'");
    target.mTvTempMin = finder.castView(view, R.id.tv_temp_min, "field 'mTvTempMin'");
    view = finder.findRequiredView(source, R.id.tv_temp_min_icon, "field 'mTvTempMinIcon'");
    target.mTvTempMinIcon = finder.castView(view, R.id.tv_temp_min_icon, "field 'mTvTempMinIcon'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = finder.castView(view, R.id.tv_line, "field 'mTvLine'");
    view = finder.findRequiredView(source, R.id.tv_temp_max, "field 'mTvTempMax'");
    target.mTvTempMax = finder.castView(view, R.id.tv_temp_max, "field 'mTvTempMax'");
    view = finder.findRequiredView(source, R.id.tv_temp_max_icon, "field 'mTvTempMaxIcon'");
    target.mTvTempMaxIcon = finder.castView(view, R.id.tv_temp_max_icon, "field 'mTvTempMaxIcon'");
    view = finder.findRequiredView(source, R.id.tv_temp, "field 'mTvTemp'");
    target.mTvTemp = finder.castView(view, R.id.tv_temp, "field 'mTvTemp'");
    view = finder.findRequiredView(source, R.id.tv_temp_icon, "field 'mTvTempIcon'");
    target.mTvTempIcon = finder.castView(view, R.id.tv_temp_icon, "field 'mTvTempIcon'");
    view = finder.findRequiredView(source, R.id.iv_sunrise, "field 'mIvSunrise'");
    target.mIvSunrise = finder.castView(view, R.id.iv_sunrise, "field 'mIvSunrise'");
    view = finder.findRequiredView(source, R.id.tv_sunrise, "field 'mTvSunrise'");
    target.mTvSunrise = finder.castView(view, R.id.tv_sunrise, "field 'mTvSunrise'");
    view = finder.findRequiredView(source, R.id.iv_sunset, "field 'mIvSunset'");
    target.mIvSunset = finder.castView(view, R.id.iv_sunset, "field 'mIvSunset'");
    view = finder.findRequiredView(source, R.id.tv_sunset, "field 'mTvSunset'");
    target.mTvSunset = finder.castView(view, R.id.tv_sunset, "field 'mTvSunset'");
    view = finder.findRequiredView(source, R.id.iv_humidity, "field 'mIvHumidity'");
    target.mIvHumidity = finder.castView(view, R.id.iv_humidity, "field 'mIvHumidity'");
    view = finder.findRequiredView(source, R.id.tv_humidity, "field 'mTvHumidity'");
    target.mTvHumidity = finder.castView(view, R.id.tv_humidity, "field 'mTvHumidity'");
    view = finder.findRequiredView(source, R.id.iv_wind, "field 'mIvWind'");
    target.mIvWind = finder.castView(view, R.id.iv_wind, "field 'mIvWind'");
    view = finder.findRequiredView(source, R.id.tv_wind, "field 'mTvWind'");
    target.mTvWind = finder.castView(view, R.id.tv_wind, "field 'mTvWind'");
    // mIvDown must stay bound, because loadWeather sets its click listener.
    view = finder.findRequiredView(source, R.id.iv_down, "field 'mIvDown'");
    target.mIvDown = finder.castView(view, R.id.iv_down, "field 'mIvDown'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView. It nulls every bound field so the fragment
   * keeps no views of a destroyed layout. Any code that reads these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.mIvCity = null;
    target.mTvCity = null;
    target.mIvIcon = null;
    target.mTvDescript = null;
    target.mTvTempMin = null;
    target.mTvTempMinIcon = null;
    target.mTvLine = null;
    target.mTvTempMax = null;
    target.mTvTempMaxIcon = null;
    target.mTvTemp = null;
    target.mTvTempIcon = null;
    target.mIvSunrise = null;
    target.mTvSunrise = null;
    target.mIvSunset = null;
    target.mTvSunset = null;
    target.mIvHumidity = null;
    target.mTvHumidity = null;
    target.mIvWind = null;
    target.mTvWind = null;
    target.mIvDown = null;
  }
}
