/*
 * Hands ButterKnife the view binding for BigGifViewHolder. It does this by returning a new
 * HomeNewsBigGifBinding built from the target, the finder and the source.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsBigGifBinding;

public final class HomeNewsRecyclerAdapter$BigGifViewHolder_ViewBinder implements ViewBinder<HomeNewsRecyclerAdapter.BigGifViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsRecyclerAdapter.BigGifViewHolder target, Object source) {
    return new HomeNewsBigGifBinding<>(target, finder, source);
  }
}
