/*
 * Butter Knife view binder for the adapter's AdBigViewHolder. bind passes the finder, the target
 * holder and the source object to bindAdBigViewHolder, which wraps them in a
 * HomeNewsAdBigViewHolderBinder and returns it as the holder's Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsAdBigViewHolderBinder;

public final class HomeNewsComplexAdapter$AdBigViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.AdBigViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.AdBigViewHolder target, Object source) {
        return bindAdBigViewHolder(finder, target, source);
    }

    public Unbinder bindAdBigViewHolder(Finder finder, HomeNewsComplexAdapter.AdBigViewHolder target, Object source) {
        return new HomeNewsAdBigViewHolderBinder<>(target, finder, source);
    }
}
