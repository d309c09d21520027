/*
 * ButterKnife view binder that binds an ExploreFragment by returning a new ExploreFragmentBinding
 * as its Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.ExploreFragmentBinding;

public final class ExploreFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast fails with a ClassCastException if the target is not an ExploreFragment.
    return bindFragment(finder, (ExploreFragment) target, source);
  }
  public Unbinder bindFragment(Finder finder, ExploreFragment target, Object source) {
    return new ExploreFragmentBinding<>(target, finder, source);
  }
}
