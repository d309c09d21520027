/*
 * Hosts the home area. On lazy load it asks LanguageCategoryPresenter for categories and shows a
 * progress bar until one of the CategoryContract.View callbacks answers. showCategory puts a
 * HomeNewsItemFragment for the returned category in the content frame, and showEmpty puts a
 * HomeFragment there instead. showError hides the frame behind an empty layout whose refresh
 * button repeats the request. Each result callback hides the progress bar.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

import app.util.CategoryContract;
import app.util.LanguageCategoryPresenter;
import app.util.LogUtil;
import app.util.MvpFragment;

public class HomeSelectFragment extends MvpFragment<LanguageCategoryPresenter> implements CategoryContract.View {
    @BindView(R.id.content_frame_layout)
    public FrameLayout contentFrameLayout;
    @BindView(R.id.empty_layout)
    public LinearLayout mEmptyLayout;
    @BindView(R.id.load_progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.refresh_btn)
    public Button mRefreshBtn;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Called on every view creation before super, whereas HomeNewsItemFragment makes this call
        // depend on its order_flag.
        setVisibleState(true);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_select;
    }

    @Override
    protected void lazyLoad() {
        presenter.loadCategories();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        createComponent().injectHomeSelectFragment(this);
    }

    @Override
    public void showEmpty() {
        mProgressBar.setVisibility(View.GONE);
        LogUtil.log("显示HomeCommon");
        contentFrameLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        // add, not replace: each call puts one more child fragment into content_frame_layout on
        // top of any already there.
        HomeFragment homeFragment = new HomeFragment();
        getChildFragmentManager().beginTransaction().add(R.id.content_frame_layout, homeFragment).commit();
    }

    @Override
    public void showCategory(NewsCategory category) {
        mProgressBar.setVisibility(View.GONE);
        LogUtil.log("显示HomeSimple");
        contentFrameLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        // false for order_flag, so the child calls setVisibleState(true) when its view is created.
        HomeNewsItemFragment fragment = HomeNewsItemFragment.newInstance(category, false);
        getChildFragmentManager().beginTransaction().add(R.id.content_frame_layout, fragment).commit();
    }

    @Override
    public void showError() {
        mProgressBar.setVisibility(View.GONE);
        contentFrameLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.refresh_btn)
    public void onViewClicked() {
        // A retry hides the empty layout and shows the progress bar; the content frame stays
        // hidden until a result callback shows it again.
        presenter.loadCategories();
        mEmptyLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }
}
