/*
 * ButterKnife binder for VideoNewsDetaiForWebViewActivity that returns a VideoNewsWebViewBinder
 * created from the target, finder and source as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VideoNewsWebViewBinder;

public final class VideoNewsDetaiForWebViewActivity_ViewBinder implements ViewBinder<VideoNewsDetaiForWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoNewsDetaiForWebViewActivity target, Object source) {
    return new VideoNewsWebViewBinder<>(target, finder, source);
  }
}
