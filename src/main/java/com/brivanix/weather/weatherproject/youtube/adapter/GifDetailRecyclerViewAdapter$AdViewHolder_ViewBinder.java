/*
 * ButterKnife view binder for the detail adapter's ad row holder. bind hands finder, target and
 * source unchanged to createUnbinder, which wraps them in a GifDetailAdViewHolderBinder returned
 * as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.GifDetailAdViewHolderBinder;

public final class GifDetailRecyclerViewAdapter$AdViewHolder_ViewBinder implements ViewBinder<GifDetailRecyclerViewAdapter.AdViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GifDetailRecyclerViewAdapter.AdViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, GifDetailRecyclerViewAdapter.AdViewHolder target,
      Object source) {
    return new GifDetailAdViewHolderBinder<>(target, finder, source);
  }
}
