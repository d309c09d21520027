/*
 * Butter Knife view binder for the adapter's TextViewHolder. bind passes the finder, the target
 * holder and the source object to bindTextViewHolder, which wraps them in a TextViewHolderBinder
 * and returns it as the Unbinder.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.util.TextViewHolderBinder;

public final class HomeNewsComplexAdapter$TextViewHolder_ViewBinder implements ViewBinder<HomeNewsComplexAdapter.TextViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeNewsComplexAdapter.TextViewHolder target, Object source) {
        return bindTextViewHolder(finder, target, source);
    }

    public Unbinder bindTextViewHolder(Finder finder, HomeNewsComplexAdapter.TextViewHolder target, Object source) {
        return new TextViewHolderBinder<>(target, finder, source);
    }
}
