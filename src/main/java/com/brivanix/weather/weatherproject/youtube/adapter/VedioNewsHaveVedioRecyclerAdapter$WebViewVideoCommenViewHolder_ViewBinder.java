/*
 * Butter Knife binder for the WebView video row holder: bind passes the holder, finder and source
 * to a new VedioHaveVedioWebViewBinding and returns it as the Unbinder for those bindings,
 * including the row's WebView.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VedioHaveVedioWebViewBinding;

public final class VedioNewsHaveVedioRecyclerAdapter$WebViewVideoCommenViewHolder_ViewBinder implements ViewBinder<VedioNewsHaveVedioRecyclerAdapter.WebViewVideoCommenViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsHaveVedioRecyclerAdapter.WebViewVideoCommenViewHolder target,
      Object source) {
    return new VedioHaveVedioWebViewBinding<>(target, finder, source);
  }
}
