/*
 * Butter Knife view binder for the adapter's FooterViewHolder. bind passes the finder, the target
 * holder and the source object to bindFooterViewHolder, which wraps all three in a
 * HomeNewsFooterViewHolderBinder and returns it as the holder's Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.HomeNewsFooterViewHolderBinder;

public final class HomeNewsComplexAdapter$FooterViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.FooterViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.FooterViewHolder target, Object source) {
        return bindFooterViewHolder(finder, target, source);
    }

    public Unbinder bindFooterViewHolder(Finder finder, HomeNewsComplexAdapter.FooterViewHolder target, Object source) {
        return new HomeNewsFooterViewHolderBinder<>(target, finder, source);
    }
}
