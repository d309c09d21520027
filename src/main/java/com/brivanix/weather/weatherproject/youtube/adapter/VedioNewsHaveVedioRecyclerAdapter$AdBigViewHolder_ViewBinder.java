/*
 * Butter Knife binder for the big ad row holder: bind passes the holder, finder and source to a
 * new VedioHaveVedioAdBigBinding and returns it as the Unbinder for those bindings.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioHaveVedioAdBigBinding;

public final class VedioNewsHaveVedioRecyclerAdapter$AdBigViewHolder_ViewBinder implements ViewBinder<VedioNewsHaveVedioRecyclerAdapter.AdBigViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsHaveVedioRecyclerAdapter.AdBigViewHolder target,
      Object source) {
    return new VedioHaveVedioAdBigBinding<>(target, finder, source);
  }
}
