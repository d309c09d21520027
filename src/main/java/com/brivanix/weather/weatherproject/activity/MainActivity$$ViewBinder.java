package com.brivanix.weather.weatherproject.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.six.R;
import com.brivanix.weather.weatherproject.view.VerticalViewPager;

/**
 * Binds each annotated view in MainActivity by id. A missing view or a view of the wrong type
 * fails here, before onCreate carries on.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bt_share, "field 'mBtShare'");
        target.mBtShare = finder.castView(view, R.id.bt_share, "field 'mBtShare'");
        view = finder.findRequiredView(source, R.id.bt_add, "field 'mBtAdd'");
        target.mBtAdd = finder.castView(view, R.id.bt_add, "field 'mBtAdd'");
        view = finder.findRequiredView(source, R.id.weather_set_btn, "field 'mWeatherSetBtn'");
        target.mWeatherSetBtn = finder.castView(view, R.id.weather_set_btn, "field 'mWeatherSetBtn'");
        view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
        target.mTopLayout = finder.castView(view, R.id.top_layout, "field 'mTopLayout'");
        view = finder.findRequiredView(source, R.id.vvp, "field 'mVvp'");
        target.mVvp = finder.castView(view, R.id.vvp, "field 'mVvp'");
        view = finder.findRequiredView(source, R.id.tv_refresh_time, "field 'mTvRefreshTime'");
        target.mTvRefreshTime = finder.castView(view, R.id.tv_refresh_time, "field 'mTvRefreshTime'");
        view = finder.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh'");
        target.mIvRefresh = finder.castView(view, R.id.iv_refresh, "field 'mIvRefresh'");
        view = finder.findRequiredView(source, R.id.ll_refresh, "field 'mLlRefresh'");
        target.mLlRefresh = finder.castView(view, R.id.ll_refresh, "field 'mLlRefresh'");
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    }

    /**
     * Sets every bound view field back to null.
     */
    @Override
    public void unbind(T target) {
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
