/*
 * Butter Knife binder for HomeNewsItemFragment. bind delegates to createUnbinder, which returns a
 * HomeNewsItemFragmentBinding built from the target, finder and source, and that Unbinder later
 * releases the bindings.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsItemFragmentBinding;

// Generated code from Butter Knife. Do not modify!
public final class HomeNewsItemFragment_ViewBinder implements ViewBinder<HomeNewsItemFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HomeNewsItemFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final HomeNewsItemFragment target,
      Object source) {
    return new HomeNewsItemFragmentBinding<>(target, finder, source);
  }
}
