/*
 * ButterKnife view binder for the detail adapter's header holder. bind passes finder, target and
 * source unchanged to createUnbinder, which returns a GifDetailHeaderViewHolderBinder built from
 * them as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.GifDetailHeaderViewHolderBinder;

public final class GifDetailRecyclerViewAdapter$HeaderViewHolder_ViewBinder implements ViewBinder<GifDetailRecyclerViewAdapter.HeaderViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GifDetailRecyclerViewAdapter.HeaderViewHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, GifDetailRecyclerViewAdapter.HeaderViewHolder target,
      Object source) {
    return new GifDetailHeaderViewHolderBinder<>(target, finder, source);
  }
}
