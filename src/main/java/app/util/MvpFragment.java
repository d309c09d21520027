/*
 * Fragment base for MVP screens. The presenter field is injected, attached to this fragment when
 * its view is created and detached when the view is destroyed.
 */
package app.util;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brivanix.weather.weatherproject.MyApplication;

import javax.inject.Inject;

public abstract class MvpFragment<T extends MvpPresenter> extends SimpleFragment implements MvpView {
    @Inject
    public T presenter;

    protected abstract void initViews();

    /**
     * Builds a new FragmentComponent on each call from the app component and a module wrapping
     * this fragment. Injection must happen before onViewCreated, or presenter is null there.
     */
    public FragmentComponent createComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews and attachView run before super.onViewCreated, which is where SimpleFragment
        // binds the ButterKnife views and may call lazyLoad.
        initViews();
        presenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The null check lets a view be destroyed even when injection never happened.
        if(presenter != null) presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
