package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.GifViewHolderBinder;

/**
 * ButterKnife binder for GifViewHolder. It hands all view binding to GifViewHolderBinder, passing
 * target, finder and source.
 */
public final class GifRecyclerViewAdapter$GifViewHolder_ViewBinder implements ViewBinder<GifRecyclerViewAdapter.GifViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GifRecyclerViewAdapter.GifViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, GifRecyclerViewAdapter.GifViewHolder target,
      Object source) {
    return new GifViewHolderBinder<>(target, finder, source);
  }
}
