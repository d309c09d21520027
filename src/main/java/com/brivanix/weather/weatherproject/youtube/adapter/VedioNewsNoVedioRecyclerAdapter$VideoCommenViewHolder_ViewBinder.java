/*
 * Connects VideoCommenViewHolder to ButterKnife binding. bind passes the holder, the finder and
 * the source object to VideoCommenViewHolderBinder and returns that object as the Unbinder used to
 * release the binding.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.VideoCommenViewHolderBinder;

public final class VedioNewsNoVedioRecyclerAdapter$VideoCommenViewHolder_ViewBinder
 implements ViewBinder<VedioNewsNoVedioRecyclerAdapter.VideoCommenViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VedioNewsNoVedioRecyclerAdapter.VideoCommenViewHolder target,
      Object source) {
    return new VideoCommenViewHolderBinder<>(target, finder, source);
  }
}
