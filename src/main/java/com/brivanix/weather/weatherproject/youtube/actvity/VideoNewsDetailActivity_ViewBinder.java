/*
 * ButterKnife view binder for VideoNewsDetailActivity. bind passes the finder, target and source
 * straight to createUnbinder, which wraps them in a VideoNewsDetailBinder and returns that as the
 * Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VideoNewsDetailBinder;

public final class VideoNewsDetailActivity_ViewBinder implements ViewBinder<VideoNewsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoNewsDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, VideoNewsDetailActivity target,
      Object source) {
    return new VideoNewsDetailBinder<>(target, finder, source);
  }
}
