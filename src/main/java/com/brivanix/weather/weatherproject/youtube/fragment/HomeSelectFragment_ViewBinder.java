/*
 * Butter Knife binder for HomeSelectFragment. bind delegates to createUnbinder, which returns a
 * HomeSelectFragmentBinding built from the target, finder and source, and that Unbinder later
 * releases the bindings.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeSelectFragmentBinding;

// Generated code from Butter Knife. Do not modify!
public final class HomeSelectFragment_ViewBinder implements ViewBinder<HomeSelectFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HomeSelectFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final HomeSelectFragment target,
      Object source) {
    return new HomeSelectFragmentBinding<>(target, finder, source);
  }
}
