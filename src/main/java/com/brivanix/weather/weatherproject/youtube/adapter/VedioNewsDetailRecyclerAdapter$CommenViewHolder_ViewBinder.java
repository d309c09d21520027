package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioDetailCommenBinding;

/**
 * Hands ButterKnife binding of CommenViewHolder to VedioDetailCommenBinding and returns that
 * binding as its Unbinder.
 */
public final class VedioNewsDetailRecyclerAdapter$CommenViewHolder_ViewBinder implements ViewBinder<VedioNewsDetailRecyclerAdapter.CommenViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsDetailRecyclerAdapter.CommenViewHolder target,
      Object source) {
    return new VedioDetailCommenBinding<>(target, finder, source);
  }
}
