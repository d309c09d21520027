/*
 * ButterKnife binder for HomeNewsDetailActivity that returns a HomeNewsDetailBinder built from the
 * target, finder and source as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsDetailBinder;

public final class HomeNewsDetailActivity_ViewBinder implements ViewBinder<HomeNewsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsDetailActivity target, Object source) {
    return new HomeNewsDetailBinder<>(target, finder, source);
  }
}
