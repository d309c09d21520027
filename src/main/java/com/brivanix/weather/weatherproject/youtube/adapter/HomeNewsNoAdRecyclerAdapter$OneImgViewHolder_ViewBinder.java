/*
 * Gives ButterKnife the binder for the one-image holder. bind forwards its three arguments to
 * createUnbinder, which wraps them in a HomeNewsNoAdOneImgBinding and returns it as the Unbinder
 * for that holder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsNoAdOneImgBinding;

public final class HomeNewsNoAdRecyclerAdapter$OneImgViewHolder_ViewBinder implements ViewBinder<HomeNewsNoAdRecyclerAdapter.OneImgViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsNoAdRecyclerAdapter.OneImgViewHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * The target holder is passed first and finder second, which is the reverse of this method's
   * parameter order.
   */
  public Unbinder createUnbinder(
      Finder finder, HomeNewsNoAdRecyclerAdapter.OneImgViewHolder target, Object source) {
    return new HomeNewsNoAdOneImgBinding<HomeNewsNoAdRecyclerAdapter.OneImgViewHolder>(target, finder, source);
  }
}
