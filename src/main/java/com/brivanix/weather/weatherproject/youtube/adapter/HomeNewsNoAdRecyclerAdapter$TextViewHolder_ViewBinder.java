/*
 * Gives ButterKnife the binder for the text-only holder. bind delegates to createUnbinder, which
 * constructs a HomeNewsNoAdTextBinding from the target holder, finder and source, and returns it
 * as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsNoAdTextBinding;

public final class HomeNewsNoAdRecyclerAdapter$TextViewHolder_ViewBinder implements ViewBinder<HomeNewsNoAdRecyclerAdapter.TextViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsNoAdRecyclerAdapter.TextViewHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Each call creates a new binding object; none is cached on this binder.
   */
  public Unbinder createUnbinder(
      Finder finder, HomeNewsNoAdRecyclerAdapter.TextViewHolder target, Object source) {
    return new HomeNewsNoAdTextBinding<HomeNewsNoAdRecyclerAdapter.TextViewHolder>(target, finder, source);
  }
}
