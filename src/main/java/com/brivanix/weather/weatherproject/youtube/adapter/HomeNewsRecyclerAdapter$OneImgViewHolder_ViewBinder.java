/*
 * Hands ButterKnife the view binding for OneImgViewHolder. It does this by returning a new
 * HomeNewsOneImgBinding built from the target, the finder and the source.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsOneImgBinding;

public final class HomeNewsRecyclerAdapter$OneImgViewHolder_ViewBinder implements ViewBinder<HomeNewsRecyclerAdapter.OneImgViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsRecyclerAdapter.OneImgViewHolder target, Object source) {
    return new HomeNewsOneImgBinding<>(target, finder, source);
  }
}
