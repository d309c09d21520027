/*
 * Butter Knife view binder for the adapter's AdSmallViewHolder. bind passes the finder, the target
 * holder and the source object to bindAdSmallViewHolder, which wraps all three in a
 * HomeNewsAdSmallViewHolderBinder and returns it as the holder's Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsAdSmallViewHolderBinder;

public final class HomeNewsComplexAdapter$AdSmallViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.AdSmallViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.AdSmallViewHolder target, Object source) {
        return bindAdSmallViewHolder(finder, target, source);
    }

    public Unbinder bindAdSmallViewHolder(Finder finder, HomeNewsComplexAdapter.AdSmallViewHolder target, Object source) {
        return new HomeNewsAdSmallViewHolderBinder<>(target, finder, source);
    }
}
