/*
 * ButterKnife view binder that binds a GifFragment by returning a new GifFragmentBinding as its
 * Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.GifFragmentBinding;

public final class GifFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast fails with a ClassCastException if the target is not a GifFragment.
    return bindFragment(finder, (GifFragment) target, source);
  }
  public Unbinder bindFragment(Finder finder, GifFragment target, Object source) {
    return new GifFragmentBinding<>(target, finder, source);
  }
}
