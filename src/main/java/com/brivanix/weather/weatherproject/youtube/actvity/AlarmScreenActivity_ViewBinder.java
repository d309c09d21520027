/*
 * ButterKnife binder for AlarmScreenActivity that hands binding to an AlarmScreenBinding built
 * from the target, finder and source, and returns it as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.AlarmScreenBinding;

public final class AlarmScreenActivity_ViewBinder implements ViewBinder<AlarmScreenActivity> {
  @Override
  public Unbinder bind(Finder finder, AlarmScreenActivity target, Object source) {
    return new AlarmScreenBinding<>(target, finder, source);
  }
}
