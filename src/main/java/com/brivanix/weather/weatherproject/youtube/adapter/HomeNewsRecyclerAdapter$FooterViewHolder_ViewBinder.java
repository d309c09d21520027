/*
 * Hands ButterKnife the view binding for FooterViewHolder. It does this by returning a new
 * HomeNewsFooterBinding built from the target, the finder and the source.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsFooterBinding;

public final class HomeNewsRecyclerAdapter$FooterViewHolder_ViewBinder implements ViewBinder<HomeNewsRecyclerAdapter.FooterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsRecyclerAdapter.FooterViewHolder target, Object source) {
    return new HomeNewsFooterBinding<>(target, finder, source);
  }
}
