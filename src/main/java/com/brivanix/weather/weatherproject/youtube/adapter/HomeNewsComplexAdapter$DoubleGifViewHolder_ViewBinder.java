/*
 * Butter Knife view binder for the adapter's DoubleGifViewHolder. bind passes the finder, the
 * target holder and the source object to bindDoubleGifViewHolder, which wraps all three in a
 * DoubleGifViewHolderBinder and returns it as the holder's Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.DoubleGifViewHolderBinder;

public final class HomeNewsComplexAdapter$DoubleGifViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.DoubleGifViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.DoubleGifViewHolder target, Object source) {
        return bindDoubleGifViewHolder(finder, target, source);
    }

    public Unbinder bindDoubleGifViewHolder(Finder finder, HomeNewsComplexAdapter.DoubleGifViewHolder target, Object source) {
        return new DoubleGifViewHolderBinder<>(target, finder, source);
    }
}
