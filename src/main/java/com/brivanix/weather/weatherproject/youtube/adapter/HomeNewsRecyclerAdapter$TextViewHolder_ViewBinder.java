/*
 * Hands ButterKnife the view binding for TextViewHolder. It does this by returning a new
 * HomeNewsTextBinding built from the target, the finder and the source.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsTextBinding;

public final class HomeNewsRecyclerAdapter$TextViewHolder_ViewBinder implements ViewBinder<HomeNewsRecyclerAdapter.TextViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsRecyclerAdapter.TextViewHolder target, Object source) {
    return new HomeNewsTextBinding<>(target, finder, source);
  }
}
