package com.brivanix.weather.weatherproject.youtube.actvity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.GifDetailBinding;

public final class GifDetailActivity_ViewBinder implements ViewBinder<GifDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GifDetailActivity target, Object source) {
    // ButterKnife calls this to bind the activity's views. The returned Unbinder releases them.
    return new GifDetailBinding<>(target, finder, source);
  }
}
