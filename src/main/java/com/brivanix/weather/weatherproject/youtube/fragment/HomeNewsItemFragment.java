/*
 * Shows one news category as a scrolling list that mixes news articles, YouTube videos and GIFs,
 * fed by HomeNewsItemPresenter through the NewsListContract.View callbacks. lazyLoad builds the
 * list and adapter and starts the first refreshNews request. showNews appends results and
 * prependNews inserts them at the front of the same shared newsList that the adapter renders.
 * Pull-to-refresh asks for items relative to the first NewsEntity in the list, and reaching the
 * end asks for the page after the last NewsEntity, so only NewsEntity items anchor paging. Taps
 * open a detail screen chosen by the item's concrete type.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.actvity.GifDetailActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.HomeNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetaiForWebViewActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsRecyclerAdapter;
import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import app.util.AdDialogUtils;
import app.util.EndlessScrollListener;
import app.util.HomeNewsItemPresenter;
import app.util.ListDividerDecoration;
import app.util.LogUtil;
import app.util.MvpFragment;
import app.util.NetworkUtils;
import app.util.NewsListContract;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsItemFragment extends MvpFragment<HomeNewsItemPresenter> implements SwipeRefreshLayout.OnRefreshListener, NewsListContract.View {

    /**
     * Read from the "news_cat" argument in lazyLoad and null until then; showNews reads its id for
     * logging.
     */
    private NewsCategory newsCategory;
    private LinearLayoutManager layoutManager;
    /**
     * Copied from the "order_flag" argument; when false, setVisibleState(true) is called as the
     * view is created.
     */
    private boolean orderFlag = false;
    /**
     * Whether the YouTube app package is present, checked once in lazyLoad; on a video tap it
     * picks the native screen or the web-view screen.
     */
    private boolean youtubeInstalled = false;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.bga_refresh_layout)
    public SwipeRefreshLayout swipRefreshLayout;
    /**
     * The same list object is handed to the adapter, so the presenter callbacks change it in place
     * and then notify the adapter.
     */
    private List<INewsBean> newsList;
    private HomeNewsComplexAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        LogUtil.log("------------>HomeNewsItemFragment::arg-->"+getArguments());
        // getArguments() is null unless the fragment was built by newInstance, and then this line
        // throws; order_flag defaults to false.
        orderFlag = getArguments().getBoolean("order_flag", false);
        if(!orderFlag){
            setVisibleState(true);
        }
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        System.out.println("--------HomeNewsItemFragment.setUserVisibleHint---------->"+isVisibleToUser);
        // adapter is only set in lazyLoad, so visibility changes before the first load are
        // skipped; after that, item position 2 is redrawn each time the page becomes visible.
        if(isVisibleToUser && adapter!=null){
            adapter.notifyItemChanged(2);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Category and flag go into the arguments Bundle so that both survive when the framework
     * re-creates the fragment.
     */
    public static HomeNewsItemFragment newInstance(NewsCategory category, boolean orderFlag) {
        HomeNewsItemFragment fragment = new HomeNewsItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("news_cat", category);
        args.putBoolean("order_flag", orderFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_news_item;
    }

    @Override
    protected void lazyLoad() {
        AdDialogUtils.getInstance(context).sendEvent("页面展示", "新闻页面");

        newsCategory = getArguments().getParcelable("news_cat");
        newsList = new ArrayList();
        adapter = new HomeNewsComplexAdapter(context, newsList, true);
        adapter.setData(newsList);

        youtubeInstalled = NetworkUtils.isPackageInstalled(context, "com.google.android.youtube");
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        ListDividerDecoration decoration = new ListDividerDecoration(LinearLayoutManager.VERTICAL);
        decoration.setWidth(20);
        decoration.setColor(0xFFF6F6F6);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        // The first page is requested before the refresh and click listeners are attached; results
        // come back through the View callbacks below.
        presenter.refreshNews(newsCategory);
        swipRefreshLayout.setOnRefreshListener(this);
        swipRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary));

        adapter.setClickListener(new HomeNewsRecyclerAdapter.OnNewsClickListener(){
            @Override
            public void onNewsClick(int position, INewsBean bean) {
                // Dispatch is by concrete bean type, and a tap on any other INewsBean type does
                // nothing. Articles pass only their id, while videos and GIFs pass the whole
                // entity as an extra.
                if(bean instanceof NewsEntity){
                    NewsEntity entity = (NewsEntity) bean;
                    // longValue() unboxes getCatId(), so a null category id throws here before the
                    // detail screen opens.
                    AdDialogUtils.getInstance(context).sendEvent("新闻浏览", "新闻种类", entity.getCatId().longValue());
                    AdDialogUtils.getInstance(context).sendEvent("新闻浏览", "新闻来源", entity.getSource());

                    Intent intent = new Intent(context, HomeNewsDetailActivity.class);
                    intent.putExtra("news_id", entity.getId());
                    startActivity(intent);
                }else if(bean instanceof YouTubeVideoEntity){
                    YouTubeVideoEntity entity = (YouTubeVideoEntity) bean;
                    AdDialogUtils.getInstance(context).sendEvent("新闻中的视频浏览", "视频种类", entity.getKind());
                    Intent intent;
                    if(youtubeInstalled){
                        intent = new Intent(activity, VideoNewsDetailActivity.class);
                    } else {
                        intent = new Intent(activity, VideoNewsDetaiForWebViewActivity.class);
                    }
                    intent.putExtra("extra_youtube_news_entity_detail", entity);
                    startActivity(intent);
                }else if(bean instanceof GifsEntity){
                    GifsEntity entity = (GifsEntity) bean;
                    AdDialogUtils.getInstance(context).sendEvent("新闻中的Gif浏览", "来源", entity.getSource());

                    Intent intent = new Intent(activity, GifDetailActivity.class);
                    intent.putExtra("gif_detail_extra", entity);
                    startActivity(intent);
                }
            }
        });

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onLoadMore(int currentPage) {
                // Paging needs an anchor, so nothing is requested for an empty list or for one
                // without a NewsEntity. Example: for [news 10, video, news 7, gif] the anchor is
                // id 7.
                if(newsList.size() > 0){
                    // Older news are requested relative to the last news entry in the list
                    NewsEntity lastNew = findLastNewsEntity();
                    if(lastNew != null) {
                        presenter.loadNextNewsPage(newsCategory, lastNew.getId());
                        AdDialogUtils.getInstance(context).sendEvent("news页面", "数据加载更多");
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        createComponent().injectHomeNewsItemFragment(this);
    }

    @Override
    public void showNews(List<INewsBean> newsItems) {
        // Appends in arrival order with no duplicate check, then redraws the whole list.
        newsList.addAll(newsItems);
        adapter.notifyDataSetChanged();
        System.out.println(newsCategory.getId()+"------更新后的数据------>"+newsList);
    }

    @Override
    public void prependNews(List<INewsBean> newsItems) {
        // Inserts the batch at index 0 and keeps its internal order, so [a, b] prepended to [c]
        // gives [a, b, c].
        newsList.addAll(0, newsItems);
        adapter.notifyDataSetChanged();
        System.out.println("更新后的数据------>"+newsList);
    }

    @Override
    public void showProgress() {
        // showProgress keeps the refresh spinner running; only hideProgress stops it.
        swipRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // With no NewsEntity in the list, refresh falls back to a full refreshNews; otherwise it
        // fetches relative to the first NewsEntity id. Example: for [gif, news 12, news 9] the
        // anchor is 12.
        NewsEntity firstNew = findFirstNewsEntity();
        if(firstNew == null){
            presenter.refreshNews(newsCategory);
        }else {
            presenter.fetchNewsPage(newsCategory, firstNew.getId());
        }
        AdDialogUtils.getInstance(context).sendEvent("news页面", "数据刷新");
    }

    /**
     * Scans from the front and returns the first NewsEntity. It returns null for an empty list or
     * a list without news, and also when iteration throws, after printing the exception.
     */
    private NewsEntity findFirstNewsEntity(){
        try{
            for(INewsBean e: newsList){
                if(e instanceof NewsEntity){
                    return (NewsEntity) e;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Works like findFirstNewsEntity but scans backwards from the last index; for an empty list i
     * starts at -1, the loop is skipped and null is returned.
     */
    private NewsEntity findLastNewsEntity(){
        try{
            for(int i=newsList.size()-1; i>=0; i--){
                if(newsList.get(i) instanceof NewsEntity){
                    return (NewsEntity) newsList.get(i);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
