/*
 * Butter Knife binder for the footer row holder: bind passes the holder, finder and source to a
 * new VedioHaveVedioFooterBinding and returns it as the Unbinder for those bindings.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioHaveVedioFooterBinding;

public final class VedioNewsHaveVedioRecyclerAdapter$FooterViewHolder_ViewBinder implements ViewBinder<VedioNewsHaveVedioRecyclerAdapter.FooterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsHaveVedioRecyclerAdapter.FooterViewHolder target,
      Object source) {
    return new VedioHaveVedioFooterBinding<>(target, finder, source);
  }
}
