/*
 * Hands ButterKnife the view binding for AdSmallViewHolder. It does this by returning a new
 * HomeNewsAdSmallBinding built from the target, the finder and the source.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsAdSmallBinding;

public final class HomeNewsRecyclerAdapter$AdSmallViewHolder_ViewBinder implements ViewBinder<HomeNewsRecyclerAdapter.AdSmallViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsRecyclerAdapter.AdSmallViewHolder target, Object source) {
    return new HomeNewsAdSmallBinding<>(target, finder, source);
  }
}
