/*
 * Hands ButterKnife the view binding for ThreeImgViewHolder. It does this by returning a new
 * HomeNewsThreeImgBinding built from the target, the finder and the source.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsThreeImgBinding;

public final class HomeNewsRecyclerAdapter$ThreeImgViewHolder_ViewBinder implements ViewBinder<HomeNewsRecyclerAdapter.ThreeImgViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsRecyclerAdapter.ThreeImgViewHolder target, Object source) {
    return new HomeNewsThreeImgBinding<>(target, finder, source);
  }
}
