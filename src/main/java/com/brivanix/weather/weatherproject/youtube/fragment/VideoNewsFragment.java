/*
 * Lists YouTube videos of one kind, with a VideoKindLayout bar for switching kinds and
 * pull-to-refresh, backed by VideoKindPresenter through the VideoListByIdContract.View callbacks.
 * showVideos replaces the shared videoList and stores the page token, while appendVideos adds to
 * the list. The end-of-list listener passes that stored token back to loadMoreVideos, so paging
 * depends on the latest response. A second scroll listener slides the kind bar out when scrolling
 * down and back in when scrolling up or reaching the top.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetaiForWebViewActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsNoVedioRecyclerAdapter;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.widget.VideoKindLayout;
import com.bumptech.glide.Glide;

import app.util.AdDialogUtils;
import app.util.EndlessScrollListener;
import app.util.LogUtil;
import app.util.MvpFragment;
import app.util.NetworkUtils;
import app.util.ScrollDirectionListener;
import app.util.VideoKindPresenter;
import app.util.VideoListByIdContract;

import java.util.ArrayList;
import java.util.List;

public class VideoNewsFragment extends MvpFragment<VideoKindPresenter> implements  SwipeRefreshLayout.OnRefreshListener, VideoKindLayout.ItemClickListener, VideoListByIdContract.View {

    private LinearLayoutManager layoutManager;
    private boolean youtubeInstalled = false;
    @BindView(R.id.video_kind_layout)
    public VideoKindLayout mVideoKindLayout;
    @BindView(R.id.bga_refresh_layout)
    public SwipeRefreshLayout swipRefreshLayout;
    @BindView(R.id.vedio_recycler_view)
    public RecyclerView vedioRecyclerView;
    /**
     * Token from the latest showVideos or appendVideos call; it is null before the first result,
     * and loadMoreVideos receives whatever it holds.
     */
    private String pageToken;
    /**
     * Handed to the adapter at construction and changed in place with clear and addAll, so the
     * adapter keeps reading the same list object.
     */
    private List<YouTubeVideoEntity> videoList;
    private VedioNewsNoVedioRecyclerAdapter videoAdapter;
    /**
     * Kind requested first and re-requested on pull-to-refresh; only onItemClick changes it.
     */
    private VideoKindLayout.ItemType selectedKind = VideoKindLayout.ItemType.comedy;

    private TranslateAnimation hideKindBarAnimation, showKindBarAnimation;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setVisibleState(true);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_news;
    }

    @Override
    protected void lazyLoad() {
        // Kept across repeated lazyLoad calls and created only when absent.
        if(videoList == null) videoList = new ArrayList<>();

        // Slides the bar from one own height above (y -1.0) down to its place (0) over 300 ms. The
        // bar is set GONE when the slide starts and VISIBLE when it ends.
        showKindBarAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        showKindBarAnimation.setDuration(300);
        showKindBarAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mVideoKindLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mVideoKindLayout.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });

        // Reverse slide from 0 to -1.0 of its own height over 300 ms. The bar stays VISIBLE while
        // sliding and becomes GONE at the end.
        hideKindBarAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        hideKindBarAnimation.setDuration(300);
        hideKindBarAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mVideoKindLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mVideoKindLayout.setVisibility(View.GONE);
                // Bring the kind bar back if the list has been scrolled to the top meanwhile
                if(layoutManager.findFirstVisibleItemPosition() == 0){
                    mVideoKindLayout.setVisibility(View.VISIBLE);
                    mVideoKindLayout.startAnimation(showKindBarAnimation);
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });

        // Must exist before initRecyclerView. The scroll listeners and the hide-animation listener
        // all query it for the first visible position.
        layoutManager = new LinearLayoutManager(context);
        initRefreshLayout();
        initRecyclerView();
        mVideoKindLayout.setOnItemClickListener(this);
        presenter.showVideosOfKind(selectedKind);
        // Set after the first request. The adapter makes its own package check in
        // initRecyclerView, and this field is read only when a video is tapped.
        youtubeInstalled = NetworkUtils.isPackageInstalled(context, "com.google.android.youtube");
    }

    private void initRefreshLayout() {
        swipRefreshLayout.setEnabled(true);
        swipRefreshLayout.setOnRefreshListener(this);
        swipRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    private void initRecyclerView() {
        vedioRecyclerView.setLayoutManager(layoutManager);
        vedioRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        videoAdapter = new VedioNewsNoVedioRecyclerAdapter(activity, context, videoList, NetworkUtils.isPackageInstalled(context, "com.google.android.youtube"));
        videoAdapter.setListener(new VedioNewsNoVedioRecyclerAdapter.OnVideoClickListener(){
            @Override
            public void onVideoClick(int position, YouTubeVideoEntity entity) {
                Intent intent;
                // The native player screen opens only when the YouTube app is installed and the
                // app-wide youtubePlayerEnabled flag is set; otherwise the web-view screen opens.
                if(youtubeInstalled && MyApplication.youtubePlayerEnabled){
                    intent = new Intent(activity, VideoNewsDetailActivity.class);
                } else {
                    intent = new Intent(activity, VideoNewsDetaiForWebViewActivity.class);
                }
                intent.putExtra("extra_youtube_news_entity_detail", entity);
                startActivity(intent);
            }
        });
        vedioRecyclerView.setAdapter(videoAdapter);
        vedioRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try{
                    // DRAGGING and IDLE fall through to resuming image requests, and SETTLING
                    // pauses them while a fling runs. Any exception is printed and ignored.
                    switch(newState){
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_IDLE:
                            Glide.with(context).resumeRequests();
                            LogUtil.log("==========恢复加载===========");
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            Glide.with(context).pauseRequests();
                            LogUtil.log("==========暂停加载===========");
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore(int currentPage) {
                // No request is made until a first batch has arrived; the stored pageToken from
                // the latest response selects the next page.
                if(videoList.size() > 0){
                    presenter.loadMoreVideos(pageToken);
                }
            }

        });
        vedioRecyclerView.addOnScrollListener(new ScrollDirectionListener() {
            @Override public void onScrollDown() {
                // The bar hides only when the first row is off screen and the bar is not already
                // GONE, so at the top of the list it stays put.
                if (layoutManager.findFirstVisibleItemPosition() != 0 && mVideoKindLayout.getVisibility() != View.GONE) {
                    mVideoKindLayout.startAnimation(hideKindBarAnimation);
                }
            }
            @Override public void onScrollUp() {
                // At the top of the list the bar is shown at once, elsewhere it slides in; if it
                // is already VISIBLE, nothing happens.
                if(mVideoKindLayout.getVisibility() != View.VISIBLE) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        mVideoKindLayout.setVisibility(View.VISIBLE);
                    } else {
                        mVideoKindLayout.startAnimation(showKindBarAnimation);
                    }
                }
            }
            @Override public void onReachTop() {
                // Same rule as onScrollUp.
                if(mVideoKindLayout.getVisibility() != View.VISIBLE){
                    if(layoutManager.findFirstVisibleItemPosition() == 0){
                        mVideoKindLayout.setVisibility(View.VISIBLE);
                    } else {
                        mVideoKindLayout.startAnimation(showKindBarAnimation);
                    }
                }
            }
            @Override public void onReachBottom() {}
            @Override public void onScrolledDistance(int totalDy) {}
        });
    }

    @Override
    protected void initViews() {
        createComponent().injectVideoNewsFragment(this);
    }

    @Override
    public void appendVideos(String pageToken, List<YouTubeVideoEntity> videoList) {
        // The new token replaces the old one even when the batch is empty.
        this.pageToken = pageToken;
        LogUtil.log("==========addData============"+videoList);
        this.videoList.addAll(videoList);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVideos(String pageToken, List<YouTubeVideoEntity> videoList) {
        // Replaces the current contents instead of appending, and resets paging to the returned
        // token.
        if(this.videoList == null){
            this.videoList = new ArrayList<>();
        }
        this.videoList.clear();
        this.pageToken = pageToken;
        this.videoList.addAll(videoList);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        swipRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        AdDialogUtils.getInstance(context).sendEvent("视频页面", "更新视频");
        // Refresh always reloads the currently selected kind.
        presenter.refreshVideosOfKind(selectedKind);
    }

    @Override
    public void onItemClick(VideoKindLayout.ItemType type) {
        LogUtil.log("------------>"+type);
        // Stored so that later refreshes stay on this kind, then a request for the new kind is
        // sent.
        selectedKind = type;
        presenter.showVideosOfKind(selectedKind);
        AdDialogUtils.getInstance(context).sendEvent("视频种类点击", "点击种类", type.toString());
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
