/*
 * Plays a video inside a WebView for the entity passed in the intent, with a list of related
 * videos below it. initVideoWebView prepares the WebView, and once its page finishes loading it
 * calls the page's loadVideoById script with the video id. isPageLoaded records that the page is
 * ready. Clicking a related video either prepares the WebView again and waits for the page, or,
 * once the page is ready, calls the script directly, and then updates the title. The presenter is
 * asked for videos related to the opening video and returns them through showVideos.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsDetailRecyclerAdapter;
import com.brivanix.weather.weatherproject.youtube.base.BaseActivity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import app.util.AdDialogUtils;
import app.util.RelatedVideosPresenter;
import app.util.VideoListContract;
import app.util.WebViewSetup;

import java.util.ArrayList;
import java.util.List;

public class VideoNewsDetaiForWebViewActivity extends BaseActivity<RelatedVideosPresenter> implements VideoListContract.View {


    @BindView(R.id.video_title)
    public TextView mVideoTitleView;
    @BindView(R.id.video_layout)
    public WebView mVideoLayout;
    @BindView(R.id.video_load_progress)
    public ProgressBar mVideoProgressBar;
    @BindView(R.id.related_vedio_recycler_view)
    public RecyclerView mRelatedVideoRecyclerView;

    private LinearLayoutManager layoutManager;
    private List<YouTubeVideoEntity> videoList;
    private VedioNewsDetailRecyclerAdapter adapter;
    private YouTubeVideoEntity videoEntity;


    @Override
    protected int getLayoutId() {

        return R.layout.activity_video_news_detai_for_web_view;
    }

    @Override
    protected void initData() {
        // Without this extra the screen closes and no WebView, list or request is set up.
        videoEntity = getIntent().getParcelableExtra("extra_youtube_news_entity_detail");
        if (videoEntity == null) {
            finish();
        } else {
            AdDialogUtils.getTracker(activity).trackEvent("页面展示", "视频详情页面", "未安装Youtube情况");
            if (!TextUtils.isEmpty(videoEntity.getTitle()))
                mVideoTitleView.setText(videoEntity.getTitle());

            // The list and layout manager are created before the adapter and the recycler view
            // that use them, and initVideoWebView depends on the videoEntity field assigned above.
            videoList = new ArrayList<>();
            layoutManager = new LinearLayoutManager(activity);
            initVideoWebView();

            adapter = new VedioNewsDetailRecyclerAdapter(activity, videoList);

            adapter.setItemClickListener(new VedioNewsDetailRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, final YouTubeVideoEntity videoEntity) {
                    if (videoEntity != null) {
                        // While the page has not finished, the WebView is set up again and its
                        // client is replaced, so the pending page-finish plays the clicked video
                        // instead of the opening one.
                        if (!isPageLoaded) {
                            WebViewSetup.setupWebView(mVideoLayout);

                            mVideoProgressBar.setVisibility(View.VISIBLE);
                            mVideoLayout.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    isPageLoaded = true;
                                    mVideoProgressBar.setVisibility(View.GONE);
                                    // For a video id "abc" the URL run is
                                    // javascript:loadVideoById('abc','1','small').
                                    mVideoLayout.loadUrl("javascript:loadVideoById('"
                                            + videoEntity.getVideoId() + "','1','small')");
                                }
                            });
                        } else {
                            // The page is already loaded, so the spinner is hidden and the script
                            // runs at once.
                            mVideoProgressBar.setVisibility(View.GONE);

                            mVideoLayout.loadUrl("javascript:loadVideoById('"
                                    + videoEntity.getVideoId() + "','1','small')");
                        }
                        AdDialogUtils.getTracker(activity).trackEvent("相关视频点击", "种类", videoEntity.getKind());
                        AdDialogUtils.getTracker(activity).trackEvent("相关视频点击", "标题", videoEntity.getTitle());

                        mVideoTitleView.setText(videoEntity.getTitle());

                    }
                }
            });
            mRelatedVideoRecyclerView.setLayoutManager(layoutManager);
            mRelatedVideoRecyclerView.setAdapter(adapter);
            // The request uses the opening video's id with a null first argument.
            presenter.loadRelatedVideos(null, videoEntity.getVideoId());
        }
    }


    private void initVideoWebView() {

        AdDialogUtils.getTracker(activity).trackEvent("视频播放", "WebView方式");
        AdDialogUtils.getTracker(activity).trackEvent("视频播放", "播放种类" + videoEntity.getKind()+":播放id"+videoEntity.getVideoId());

        WebViewSetup.setupWebView(mVideoLayout);
        mVideoProgressBar.setVisibility(View.VISIBLE);
        mVideoLayout.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                isPageLoaded = true;
                // The null check on the bound view guards against a callback arriving after the
                // views are no longer bound.
                if (mVideoLayout != null) {
                    mVideoProgressBar.setVisibility(View.GONE);
                    mVideoLayout.loadUrl("javascript:loadVideoById('"
                            + videoEntity.getVideoId() + "','1','small')");
                }
            }
        });
    }


    @Override
    protected void initEventAndData() {

        buildComponent().inject(this);
    }

    /**
     * This flag is set to true only inside the onPageFinished callbacks and is never set back to
     * false.
     */
    boolean isPageLoaded = false;


    @Override
    public void showVideos(List<YouTubeVideoEntity> videoList) {
        // Results are appended to the list the adapter holds, so every call adds to the videos
        // already shown.
        this.videoList.addAll(videoList);
        // The adapter is set again before notifying, which rebinds the recycler view to the same
        // adapter.
        mRelatedVideoRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}
