/*
 * ButterKnife view binder that binds a HomeFragment by returning a new HomeFragmentBinding as its
 * Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeFragmentBinding;

public final class HomeFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast fails with a ClassCastException if the target is not a HomeFragment.
    return bindFragment(finder, (HomeFragment) target, source);
  }
  public Unbinder bindFragment(Finder finder, HomeFragment target, Object source) {
    return new HomeFragmentBinding<>(target, finder, source);
  }
}
