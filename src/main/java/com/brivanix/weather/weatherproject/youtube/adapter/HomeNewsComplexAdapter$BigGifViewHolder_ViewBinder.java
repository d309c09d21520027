/*
 * Butter Knife view binder for the adapter's BigGifViewHolder. bind passes the finder, the target
 * holder and the source object to bindBigGifViewHolder, which wraps them in a
 * BigGifViewHolderBinder and returns it as the holder's Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.BigGifViewHolderBinder;

public final class HomeNewsComplexAdapter$BigGifViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.BigGifViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.BigGifViewHolder target, Object source) {
        return bindBigGifViewHolder(finder, target, source);
    }

    public Unbinder bindBigGifViewHolder(Finder finder, HomeNewsComplexAdapter.BigGifViewHolder target, Object source) {
        return new BigGifViewHolderBinder<>(target, finder, source);
    }
}
