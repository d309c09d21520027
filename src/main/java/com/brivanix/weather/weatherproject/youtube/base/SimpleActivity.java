/*
 * Base activity that inflates the subclass layout, binds views with ButterKnife and records itself
 * in the static MainAppActivity.instance. It then calls the onViewBound and initData hooks, in
 * that order. On destroy it unbinds the views and clears that static reference.
 */
package com.brivanix.weather.weatherproject.youtube.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivanix.weather.weatherproject.activity.MainAppActivity;

public abstract class SimpleActivity extends AppCompatActivity{

    private Unbinder unbinder;
    public Activity activity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        MainAppActivity.instance = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        activity = this;
        // onViewBound runs before initData, so a subclass such as BaseActivity has its views bound
        // and its presenter attached by the time initData runs.
        onViewBound();
        initData();
    }

    protected abstract int getLayoutId();
    /**
     * 初始化数据
     */
    protected abstract void initData();

    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar installed the toolbar just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    protected void onViewBound() {
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        unbinder.unbind();
        // Clears the static reference only if it still points at this activity, so a newer
        // activity that has replaced it keeps its entry.
        if (MainAppActivity.instance == this) MainAppActivity.instance = null;
    }

}
