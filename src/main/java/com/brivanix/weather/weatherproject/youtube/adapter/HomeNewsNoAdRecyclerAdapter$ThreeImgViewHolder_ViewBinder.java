/*
 * Gives ButterKnife the binder for the three-image holder. bind forwards to createUnbinder, which
 * returns a new HomeNewsNoAdThreeImgBinding built from the target holder, finder and source, typed
 * as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsNoAdThreeImgBinding;

public final class HomeNewsNoAdRecyclerAdapter$ThreeImgViewHolder_ViewBinder implements ViewBinder<HomeNewsNoAdRecyclerAdapter.ThreeImgViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsNoAdRecyclerAdapter.ThreeImgViewHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * The type argument of the binding object matches the holder type this binder is declared for.
   */
  public Unbinder createUnbinder(
      Finder finder, HomeNewsNoAdRecyclerAdapter.ThreeImgViewHolder target, Object source) {
    return new HomeNewsNoAdThreeImgBinding<HomeNewsNoAdRecyclerAdapter.ThreeImgViewHolder>(target, finder, source);
  }
}
