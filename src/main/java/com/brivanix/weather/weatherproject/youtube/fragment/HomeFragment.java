/*
 * Shows news categories as tabs over a ViewPager. lazyLoad, and the refresh button in the empty
 * state, ask NewsCategoryPresenter for categories and show a progress bar. The presenter replies
 * with showCategories or showEmpty. A non-empty list builds one HomeNewsItemFragment page per
 * category in list order and links the tabs to the pager.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

import app.util.CategoryListContract;
import app.util.MvpFragment;
import app.util.NewsCategoryPagerAdapter;
import app.util.NewsCategoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends MvpFragment<NewsCategoryPresenter> implements CategoryListContract.View {

    @BindView(R.id.refresh_btn)
    public Button mRefreshBtn;
    @BindView(R.id.loading_progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.empty_layout)
    public LinearLayout mEmptyLayout;
    @BindView(R.id.content_layout)
    public LinearLayout mContentLayout;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    private NewsCategoryPagerAdapter pagerAdapter;
    private List<Fragment> pageFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void lazyLoad() {
        System.out.println("-------------------HomeFragment.initEventAndData-------------------");
        // The progress bar stays visible until showCategories or showEmpty hides it.
        presenter.loadCategories();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        createComponent().injectHomeFragment(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setVisibleState(true);
        super.onViewCreated(view,savedInstanceState);
    }


    @Override
    public void showCategories(List<NewsCategory> list) {
        mProgressBar.setVisibility(View.GONE);
        // A null or empty list only hides the progress bar; the content and empty layouts keep
        // whatever visibility they had.
        if (list != null && list.size() > 0) {
            mContentLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            // Each call builds new pages and a new adapter, so repeated loads replace the pager's
            // content instead of adding to it.
            pageFragments = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                pageFragments.add(HomeNewsItemFragment.newInstance(list.get(i), true));
            }
            // Pages use the child fragment manager, so they belong to this fragment rather than to
            // the activity.
            pagerAdapter = new NewsCategoryPagerAdapter(getChildFragmentManager(), list, pageFragments);
            viewPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the page count, so with 5 categories all 5 pages stay
            // alive instead of only the neighbours of the current one.
            viewPager.setOffscreenPageLimit(list.size());
            // The tabs are rebuilt from the pager adapter, one per category.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void showEmpty() {
        mProgressBar.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.refresh_btn)
    public void onViewClicked() {
        // Retry from the empty state: reloads the categories and swaps the empty layout for the
        // progress bar.
        presenter.loadCategories();
        mProgressBar.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
    }
}
