/*
 * Adds an MVP presenter to SimpleActivity. A field-injected presenter of type T is attached to
 * this activity as its view once the views are bound, and it is detached when the activity is
 * destroyed.
 */
package com.brivanix.weather.weatherproject.youtube.base;

import com.brivanix.weather.weatherproject.MyApplication;

import app.util.ActivityComponent;
import app.util.ActivityModule;
import app.util.DaggerActivityComponent;
import app.util.MvpPresenter;
import app.util.MvpView;

import javax.inject.Inject;

public abstract class BaseActivity<T extends MvpPresenter> extends SimpleActivity implements MvpView {

    @Inject
    public T presenter;

    /**
     * Builds a Dagger activity component by combining the application-wide component with an
     * ActivityModule for this activity; nothing in this class calls it.
     */
    public ActivityComponent buildComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        // initEventAndData runs before attachView, so the presenter has no view during that call;
        // if injection never filled presenter, it stays null and is skipped.
        initEventAndData();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Detaching happens before super.onDestroy, which unbinds the views.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    protected abstract void initEventAndData();
}
