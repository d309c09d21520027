/*
 * Butter Knife view binder for the adapter's AdMedViewHolder. bind passes the finder, the target
 * holder and the source object to bindAdMedViewHolder, which wraps them in a
 * HomeNewsAdMedViewHolderBinder and returns it as the holder's Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsAdMedViewHolderBinder;

public final class HomeNewsComplexAdapter$AdMedViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.AdMedViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.AdMedViewHolder target, Object source) {
        return bindAdMedViewHolder(finder, target, source);
    }

    public Unbinder bindAdMedViewHolder(Finder finder, HomeNewsComplexAdapter.AdMedViewHolder target, Object source) {
        return new HomeNewsAdMedViewHolderBinder<>(target, finder, source);
    }
}
