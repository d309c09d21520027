/*
 * Hands ButterKnife the view binding for AdBigViewHolder. It does this by returning a new
 * HomeNewsAdBigBinding built from the target, the finder and the source.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsAdBigBinding;

public final class HomeNewsRecyclerAdapter$AdBigViewHolder_ViewBinder implements ViewBinder<HomeNewsRecyclerAdapter.AdBigViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsRecyclerAdapter.AdBigViewHolder target, Object source) {
    return new HomeNewsAdBigBinding<>(target, finder, source);
  }
}
