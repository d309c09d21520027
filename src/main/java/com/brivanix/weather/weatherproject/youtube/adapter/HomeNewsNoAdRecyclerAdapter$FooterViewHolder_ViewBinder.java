/*
 * Gives ButterKnife the binder for the footer holder. bind passes finder, target and source
 * unchanged to createUnbinder, which builds a NoAdFooterViewHolderBinder for that holder and
 * returns it as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.NoAdFooterViewHolderBinder;

public final class HomeNewsNoAdRecyclerAdapter$FooterViewHolder_ViewBinder implements ViewBinder<HomeNewsNoAdRecyclerAdapter.FooterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsNoAdRecyclerAdapter.FooterViewHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Public, so the binding object can also be built without going through bind.
   */
  public Unbinder createUnbinder(
      Finder finder, HomeNewsNoAdRecyclerAdapter.FooterViewHolder target, Object source) {
    return new NoAdFooterViewHolderBinder<HomeNewsNoAdRecyclerAdapter.FooterViewHolder>(target, finder, source);
  }
}
