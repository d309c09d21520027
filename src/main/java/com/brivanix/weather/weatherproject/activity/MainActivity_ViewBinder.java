/*
 * Fills nine view fields of MainActivity from its layout by id, using ids from the imported R
 * class. bind looks up each view, casts it to the field's type and returns an Unbinder. Calling
 * that Unbinder clears the same nine fields, so bind must run before any field is read.
 */
package com.brivanix.weather.weatherproject.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivanix.weather.weatherproject.six.R;
import com.brivanix.weather.weatherproject.view.VerticalViewPager;

/**
 * Binds each annotated view in MainActivity by id. A missing view or a view of the wrong type
 * fails here, before onCreate carries on.
 */
public class MainActivity_ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        View view;
        // Each pair uses the same id and the same field description in both calls. The description
        // is only error text, so a wrong one compiles but names the wrong field when binding
        // fails.
        view = finder.findRequiredView(source, R.id.bt_share, "field 'mBtShare'");
        target.mBtShare = finder.castView(view, R.id.bt_share, "field 'mBtShare'", Button.class);
        view = finder.findRequiredView(source, R.id.bt_add, "field 'mBtAdd'");
        target.mBtAdd = finder.castView(view, R.id.bt_add, "field 'mBtAdd'", Button.class);
        view = finder.findRequiredView(source, R.id.weather_set_btn, "field 'mWeatherSetBtn'");
        target.mWeatherSetBtn = finder.castView(view, R.id.weather_set_btn, "field 'mWeatherSetBtn'", Button.class);
        view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
        target.mTopLayout = finder.castView(view, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.vvp, "field 'mVvp'");
        // mVvp is cast to the app's VerticalViewPager, so the layout must use that class or a
        // subclass at vvp.
        target.mVvp = finder.castView(view, R.id.vvp, "field 'mVvp'", VerticalViewPager.class);
        view = finder.findRequiredView(source, R.id.tv_refresh_time, "field 'mTvRefreshTime'");
        target.mTvRefreshTime = finder.castView(view, R.id.tv_refresh_time, "field 'mTvRefreshTime'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh'");
        target.mIvRefresh = finder.castView(view, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
        view = finder.findRequiredView(source, R.id.ll_refresh, "field 'mLlRefresh'");
        target.mLlRefresh = finder.castView(view, R.id.ll_refresh, "field 'mLlRefresh'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        // The Unbinder keeps target through the final parameter. It forwards to unbind(T) below,
        // which reaches exactly the activity bound here.
        return new Unbinder() {
            @Override
            public void unbind() {
                MainActivity_ViewBinder.this.unbind(target);
            }
        };
    }

    /**
     * Sets every bound view field back to null.
     */
    public void unbind(T target) {
        // Any field added to bind has to be added here as well, or it keeps its view after
        // unbinding.
        target.mBtShare = null;
        target.mBtAdd = null;
        target.mWeatherSetBtn = null;
        target.mTopLayout = null;
        target.mVvp = null;
        target.mTvRefreshTime = null;
        target.mIvRefresh = null;
        target.mLlRefresh = null;
        target.mRlBack = null;
    }
}
