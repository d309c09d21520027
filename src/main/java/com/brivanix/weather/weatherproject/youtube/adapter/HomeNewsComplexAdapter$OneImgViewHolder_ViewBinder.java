/*
 * Butter Knife view binder for the adapter's OneImgViewHolder. bind passes the finder, the target
 * holder and the source object to bindOneImgViewHolder, which wraps them in a
 * OneImgViewHolderBinder and returns it as the holder's Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.OneImgViewHolderBinder;

public final class HomeNewsComplexAdapter$OneImgViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.OneImgViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.OneImgViewHolder target, Object source) {
        return bindOneImgViewHolder(finder, target, source);
    }

    public Unbinder bindOneImgViewHolder(Finder finder, HomeNewsComplexAdapter.OneImgViewHolder target, Object source) {
        return new OneImgViewHolderBinder<>(target, finder, source);
    }
}
