/*
 * Connects AdSmallViewHolder to ButterKnife binding. bind passes the holder, the finder and the
 * source object to AdSmallViewHolderBinder and returns that object as the Unbinder used to release
 * the binding.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.AdSmallViewHolderBinder;

public final class VedioNewsNoVedioRecyclerAdapter$AdSmallViewHolder_ViewBinder
 implements ViewBinder<VedioNewsNoVedioRecyclerAdapter.AdSmallViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsNoVedioRecyclerAdapter.AdSmallViewHolder target,
      Object source) {
    return new AdSmallViewHolderBinder<>(target, finder, source);
  }
}
