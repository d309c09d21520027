/*
 * Connects AdMedViewHolder to ButterKnife binding. bind passes the holder, the finder and the
 * source object to AdMedViewHolderBinder and returns that object as the Unbinder used to release
 * the binding.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.AdMedViewHolderBinder;

public final class VedioNewsNoVedioRecyclerAdapter$AdMedViewHolder_ViewBinder
 implements ViewBinder<VedioNewsNoVedioRecyclerAdapter.AdMedViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsNoVedioRecyclerAdapter.AdMedViewHolder target,
      Object source) {
    return new AdMedViewHolderBinder<>(target, finder, source);
  }
}
