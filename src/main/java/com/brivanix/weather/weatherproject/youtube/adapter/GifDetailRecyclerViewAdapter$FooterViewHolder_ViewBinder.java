/*
 * ButterKnife view binder for the detail adapter's footer holder. bind forwards finder, target and
 * source unchanged to createUnbinder, which returns a GifDetailFooterViewHolderBinder built from
 * them as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.GifDetailFooterViewHolderBinder;

public final class GifDetailRecyclerViewAdapter$FooterViewHolder_ViewBinder implements ViewBinder<GifDetailRecyclerViewAdapter.FooterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GifDetailRecyclerViewAdapter.FooterViewHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, GifDetailRecyclerViewAdapter.FooterViewHolder target,
      Object source) {
    return new GifDetailFooterViewHolderBinder<>(target, finder, source);
  }
}
