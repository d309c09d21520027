/*
 * Butter Knife binder for the small ad row holder: bind passes the holder, finder and source to a
 * new VedioHaveVedioAdSmallBinding and returns it as the Unbinder for those bindings.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioHaveVedioAdSmallBinding;

public final class VedioNewsHaveVedioRecyclerAdapter$AdSmallViewHolder_ViewBinder implements ViewBinder<VedioNewsHaveVedioRecyclerAdapter.AdSmallViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsHaveVedioRecyclerAdapter.AdSmallViewHolder target,
      Object source) {
    return new VedioHaveVedioAdSmallBinding<>(target, finder, source);
  }
}
