package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioDetailFooterBinding;

/**
 * Hands ButterKnife binding of FooterViewHolder to VedioDetailFooterBinding and returns that
 * binding as its Unbinder.
 */
public final class VedioNewsDetailRecyclerAdapter$FooterViewHolder_ViewBinder implements ViewBinder<VedioNewsDetailRecyclerAdapter.FooterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsDetailRecyclerAdapter.FooterViewHolder target,
      Object source) {
    return new VedioDetailFooterBinding<>(target, finder, source);
  }
}
