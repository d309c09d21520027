/*
 * Butter Knife binder for the native-player video row holder: bind passes the holder, finder and
 * source to a new VedioHaveVedioCommenBinding and returns it as the Unbinder for those bindings.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioHaveVedioCommenBinding;

public final class VedioNewsHaveVedioRecyclerAdapter$VideoCommenViewHolder_ViewBinder implements ViewBinder<VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder target,
      Object source) {
    return new VedioHaveVedioCommenBinding<>(target, finder, source);
  }
}
