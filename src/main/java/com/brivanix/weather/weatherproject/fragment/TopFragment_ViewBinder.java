/*
 * Binds TopFragment's view fields to views in a layout, and later clears them again. bind looks up
 * each view id in source through the Finder, checks the view's type, and stores it in the matching
 * field of target. It returns an Unbinder tied to that target, and that Unbinder calls unbind to
 * null the same fields. The fields therefore hold views only between bind and unbind. bind and
 * unbind must name the same set of fields so that nothing is left behind after unbind.
 */
package com.brivanix.weather.weatherproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivanix.weather.weatherproject.six.R;

/**
 *  ButterKnife依赖注入框架，可视化控件得以绑定,无需每次写findViewById()等方法
 */
public class TopFragment_ViewBinder<T extends TopFragment> implements ViewBinder<T> {
  /**
   * source is the root the views are searched in, and the Finder decides how to search it. Fields
   * are filled in the order listed, so a failure partway through leaves the earlier fields set and
   * the later ones untouched.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, because each view is needed only until it is
    // cast into its field.
    View view;
    // findRequiredView does not hand back null for a missing id; it fails, and the quoted text
    // names the field in its error. A layout without iv_city therefore stops binding here.
    view = finder.findRequiredView(source, R.id.iv_city, "field 'mIvCity'");
    // castView checks that the view really is an ImageView before it is stored, and names the
    // field in its error if not.
    target.mIvCity = finder.castView(view, R.id.iv_city, "field 'mIvCity'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_descript, "field 'mTvDescript'");
    target.mTvDescript = finder.castView(view, R.id.tv_descript, "field 'mTvDescript'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_temp_min, "field 'mTvTempMin'");
    target.mTvTempMin = finder.castView(view, R.id.tv_temp_min, "field 'mTvTempMin'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_temp_min_icon, "field 'mTvTempMinIcon'");
    target.mTvTempMinIcon = finder.castView(view, R.id.tv_temp_min_icon, "field 'mTvTempMinIcon'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = finder.castView(view, R.id.tv_line, "field 'mTvLine'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_temp_max, "field 'mTvTempMax'");
    target.mTvTempMax = finder.castView(view, R.id.tv_temp_max, "field 'mTvTempMax'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_temp_max_icon, "field 'mTvTempMaxIcon'");
    target.mTvTempMaxIcon = finder.castView(view, R.id.tv_temp_max_icon, "field 'mTvTempMaxIcon'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_temp, "field 'mTvTemp'");
    target.mTvTemp = finder.castView(view, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_temp_icon, "field 'mTvTempIcon'");
    target.mTvTempIcon = finder.castView(view, R.id.tv_temp_icon, "field 'mTvTempIcon'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_sunrise, "field 'mIvSunrise'");
    target.mIvSunrise = finder.castView(view, R.id.iv_sunrise, "field 'mIvSunrise'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_sunrise, "field 'mTvSunrise'");
    target.mTvSunrise = finder.castView(view, R.id.tv_sunrise, "field 'mTvSunrise'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_sunset, "field 'mIvSunset'");
    target.mIvSunset = finder.castView(view, R.id.iv_sunset, "field 'mIvSunset'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_sunset, "field 'mTvSunset'");
    target.mTvSunset = finder.castView(view, R.id.tv_sunset, "field 'mTvSunset'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_humidity, "field 'mIvHumidity'");
    target.mIvHumidity = finder.castView(view, R.id.iv_humidity, "field 'mIvHumidity'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_humidity, "field 'mTvHumidity'");
    target.mTvHumidity = finder.castView(view, R.id.tv_humidity, "field 'mTvHumidity'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_wind, "field 'mIvWind'");
    target.mIvWind = finder.castView(view, R.id.iv_wind, "field 'mIvWind'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_wind, "field 'mTvWind'");
    target.mTvWind = finder.castView(view, R.id.tv_wind, "field 'mTvWind'", TextView.class);
    // mIvDown must stay bound, because loadWeather sets its click listener.
    view = finder.findRequiredView(source, R.id.iv_down, "field 'mIvDown'");
    target.mIvDown = finder.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    // The Unbinder captures this target, so calling unbind on it clears only this fragment's
    // fields, even if the binder is used for other targets.
    return new Unbinder() {
      @Override public void unbind() {
        TopFragment_ViewBinder.this.unbind(target);
      }
    };
  }

  /**
   * Called through the Unbinder that bind returns, in onDestroyView. It nulls every bound field so the fragment
   * keeps no views of a destroyed layout. Any code that reads these fields afterwards sees null.
   */
  public void unbind(T target) {
    // Fields are cleared in the same order bind fills them, one for one.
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
