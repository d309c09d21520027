/*
 * Connects AdBigViewHolder to ButterKnife binding. bind passes the holder, the finder and the
 * source object to VedioNoVedioAdBigBinding and returns that object as the Unbinder used to
 * release the binding.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioNoVedioAdBigBinding;

public final class VedioNewsNoVedioRecyclerAdapter$AdBigViewHolder_ViewBinder
 implements ViewBinder<VedioNewsNoVedioRecyclerAdapter.AdBigViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsNoVedioRecyclerAdapter.AdBigViewHolder target,
      Object source) {
    return new VedioNoVedioAdBigBinding<>(target, finder, source);
  }
}
