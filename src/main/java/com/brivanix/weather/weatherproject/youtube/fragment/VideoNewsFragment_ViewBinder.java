/*
 * Butter Knife binder for VideoNewsFragment. bind delegates to createUnbinder, which returns a
 * VideoNewsFragmentBinding built from the target, finder and source, and that Unbinder later
 * releases the bindings.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VideoNewsFragmentBinding;

// Generated code from Butter Knife. Do not modify!
public final class VideoNewsFragment_ViewBinder implements ViewBinder<VideoNewsFragment> {
  @Override
  public Unbinder bind(final Finder finder, final VideoNewsFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final VideoNewsFragment target,
      Object source) {
    return new VideoNewsFragmentBinding<>(target, finder, source);
  }
}
