/*
 * Connects WebViewVideoCommenViewHolder to ButterKnife binding. bind passes the holder, the finder
 * and the source object to WebViewVideoCommenViewHolderBinder and returns that object as the
 * Unbinder used to release the binding.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.WebViewVideoCommenViewHolderBinder;

public final class VedioNewsNoVedioRecyclerAdapter$WebViewVideoCommenViewHolder_ViewBinder
 implements ViewBinder<VedioNewsNoVedioRecyclerAdapter.WebViewVideoCommenViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsNoVedioRecyclerAdapter.WebViewVideoCommenViewHolder target,
      Object source) {
    return new WebViewVideoCommenViewHolderBinder<>(target, finder, source);
  }
}
