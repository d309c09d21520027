/*
 * Hands ButterKnife the view binding for AdMedViewHolder. It does this by returning a new
 * HomeNewsAdMedBinding built from the target, the finder and the source.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsAdMedBinding;

public final class HomeNewsRecyclerAdapter$AdMedViewHolder_ViewBinder implements ViewBinder<HomeNewsRecyclerAdapter.AdMedViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsRecyclerAdapter.AdMedViewHolder target, Object source) {
    return new HomeNewsAdMedBinding<>(target, finder, source);
  }
}
