package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.GifFooterViewHolderBinder;

/**
 * ButterKnife binder for FooterViewHolder. It hands all view binding to GifFooterViewHolderBinder,
 * passing target, finder and source.
 */
public final class GifRecyclerViewAdapter$FooterViewHolder_ViewBinder implements ViewBinder<GifRecyclerViewAdapter.FooterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GifRecyclerViewAdapter.FooterViewHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, GifRecyclerViewAdapter.FooterViewHolder target,
      Object source) {
    return new GifFooterViewHolderBinder<>(target, finder, source);
  }
}
