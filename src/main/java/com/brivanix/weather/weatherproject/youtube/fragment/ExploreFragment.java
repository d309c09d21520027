/*
 * Shows an explore tab whose content depends on what WeatherPresenter reports. lazyLoad and the
 * refresh button call login and show a progress bar. The presenter then answers through one of
 * three view callbacks. showCategory puts a news list into content_frame_layout, showEmpty puts a
 * GIF grid there, and showError shows the empty layout with its refresh button. The two child
 * fragments are found by the tags "home_news" and "gifs", and only one of them is kept at a time.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.MainAppActivity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

import app.util.LogUtil;
import app.util.MvpFragment;
import app.util.NewsCategoryContract;
import app.util.WeatherPresenter;

public class ExploreFragment extends MvpFragment<WeatherPresenter> implements NewsCategoryContract.View {

    /**
     * Last non-null name passed to loadCategory.
     */
    private String categoryName;
    @BindView(R.id.load_progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.empty_layout)
    public LinearLayout mEmptyLayout;
    @BindView(R.id.content_frame_layout)
    public FrameLayout contentFrameLayout;
    @BindView(R.id.refresh_btn)
    public Button mRefreshBtn;
    /**
     * Assigned in lazyLoad; showCategory and showEmpty use it to swap child fragments, so they
     * expect lazyLoad to have run first.
     */
    private FragmentManager childFragmentManager;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_select;
    }

    @Override
    protected void lazyLoad() {
        presenter.login();

        // The progress bar stays visible until showCategory, showEmpty or showError hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        childFragmentManager = getChildFragmentManager();
    }


    @OnClick(R.id.refresh_btn)
    public void onViewClicked() {
        // Retry after showError: sends the same login request and swaps the empty layout for the
        // progress bar.
        presenter.login();
        mEmptyLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }
    @Override
    protected void initViews() {
        createComponent().injectExploreFragment(this);
    }
    public void loadCategory(String categoryName) {
        try {
            // Returns without doing anything if the presenter is not injected yet or the name is
            // null, so categoryName keeps its previous value.
            if (this.presenter == null || categoryName == null) {
                return;
            }
            this.categoryName = categoryName;
            this.presenter.detectLocale(this.categoryName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setVisibleState(true);
        super.onViewCreated(view,savedInstanceState);
    }

    @Override
    public void showCategory(NewsCategory category) {
        mProgressBar.setVisibility(View.GONE);
        LogUtil.log("显示HomeSimple");
        contentFrameLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        // Tells MainAppActivity which page is showing: "News" here and "Gif" in showEmpty.
        MainAppActivity.showPage("News");
        FragmentTransaction transaction=childFragmentManager.beginTransaction();
        Fragment gifsFragment = childFragmentManager.findFragmentByTag("gifs");
        Fragment newsFragment = childFragmentManager.findFragmentByTag("home_news");
        // The GIF fragment is removed, not hidden, so a later showEmpty builds a new GifFragment.
        if(gifsFragment!=null){
            transaction.remove(gifsFragment);
        }
        // First call: no "home_news" fragment exists, so one is created for this category and
        // added. After showEmpty has removed it, the next call creates a fresh one with the new
        // category. Otherwise the existing fragment is shown and keeps its original category.
        if(newsFragment==null) {
            HomeNewsItemFragment homeNewsItemFragment = HomeNewsItemFragment.newInstance(category, false);
            transaction.add(R.id.content_frame_layout, homeNewsItemFragment,"home_news").commit();
        }else{
            transaction.show(newsFragment).commit();
        }
    }

    @Override
    public void showEmpty() {
        mProgressBar.setVisibility(View.GONE);
        LogUtil.log("显示HomeSimple");
        contentFrameLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        MainAppActivity.showPage("Gif");

        FragmentTransaction transaction=childFragmentManager.beginTransaction();
        Fragment gifsFragment = childFragmentManager.findFragmentByTag("gifs");
        Fragment newsFragment = childFragmentManager.findFragmentByTag("home_news");
        // Mirror of showCategory: the news fragment is removed and the GIF fragment is added once,
        // or shown again if it already exists.
        if(newsFragment!=null){
            transaction.remove(newsFragment);
        }
        if(gifsFragment==null) {
            GifFragment gifFragment=new GifFragment();
            transaction.add(R.id.content_frame_layout, gifFragment,"gifs").commit();
        }else{
            transaction.show(gifsFragment).commit();
        }

    }

    @Override
    public void showError() {
        // Hides both the progress bar and the content area, which leaves only the empty layout
        // with its refresh button.
        mProgressBar.setVisibility(View.GONE);
        contentFrameLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }
}
