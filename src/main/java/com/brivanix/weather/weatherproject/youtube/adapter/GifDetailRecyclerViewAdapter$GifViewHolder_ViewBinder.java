/*
 * ButterKnife view binder for the detail adapter's GIF cell holder. bind forwards finder, target
 * and source to createUnbinder, which returns a GifDetailGifViewHolderBinder built from them as
 * the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.GifDetailGifViewHolderBinder;

public final class GifDetailRecyclerViewAdapter$GifViewHolder_ViewBinder implements ViewBinder<GifDetailRecyclerViewAdapter.GifViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GifDetailRecyclerViewAdapter.GifViewHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, GifDetailRecyclerViewAdapter.GifViewHolder target,
      Object source) {
    return new GifDetailGifViewHolderBinder<>(target, finder, source);
  }
}
