/*
 * Connects FooterViewHolder to ButterKnife binding. bind passes the holder, the finder and the
 * source object to FooterViewHolderBinder and returns that object as the Unbinder used to release
 * the binding.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.FooterViewHolderBinder;

public final class VedioNewsNoVedioRecyclerAdapter$FooterViewHolder_ViewBinder
 implements ViewBinder<VedioNewsNoVedioRecyclerAdapter.FooterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsNoVedioRecyclerAdapter.FooterViewHolder target,
      Object source) {
    return new FooterViewHolderBinder<>(target, finder, source);
  }
}
