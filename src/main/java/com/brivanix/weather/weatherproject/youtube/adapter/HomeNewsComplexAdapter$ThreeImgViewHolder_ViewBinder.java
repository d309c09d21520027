/*
 * Butter Knife view binder for the adapter's ThreeImgViewHolder. bind passes the finder, the
 * target holder and the source object to bindThreeImgViewHolder, which wraps all three in a
 * ThreeImgViewHolderBinder and returns it as the holder's Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.ThreeImgViewHolderBinder;

public final class HomeNewsComplexAdapter$ThreeImgViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.ThreeImgViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.ThreeImgViewHolder target, Object source) {
        return bindThreeImgViewHolder(finder, target, source);
    }

    public Unbinder bindThreeImgViewHolder(Finder finder, HomeNewsComplexAdapter.ThreeImgViewHolder target, Object source) {
        return new ThreeImgViewHolderBinder<>(target, finder, source);
    }
}
