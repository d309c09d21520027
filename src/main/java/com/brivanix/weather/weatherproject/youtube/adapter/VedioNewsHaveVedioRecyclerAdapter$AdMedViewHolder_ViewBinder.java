/*
 * Butter Knife binder for the medium ad row holder: bind passes the holder, finder and source to a
 * new VedioHaveVedioAdMedBinding and returns it as the Unbinder for those bindings.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioHaveVedioAdMedBinding;

public final class VedioNewsHaveVedioRecyclerAdapter$AdMedViewHolder_ViewBinder implements ViewBinder<VedioNewsHaveVedioRecyclerAdapter.AdMedViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsHaveVedioRecyclerAdapter.AdMedViewHolder target,
      Object source) {
    return new VedioHaveVedioAdMedBinding<>(target, finder, source);
  }
}
