/*
 * Shows the video passed in the intent in an embedded player fragment, with its title and a list
 * of related videos below it. initData reads the entity and builds the player and the related
 * list, then asks the presenter for videos related to the current id. Results come back through
 * showVideos, the contract's view callback. Tapping a related item plays it in the same player,
 * and back first leaves fullscreen.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsDetailRecyclerAdapter;
import com.brivanix.weather.weatherproject.youtube.base.BaseActivity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import app.util.AdDialogUtils;
import app.util.RelatedVideosPresenter;
import app.util.VideoListContract;
import app.util.VideoPlayerFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoNewsDetailActivity extends BaseActivity<RelatedVideosPresenter> implements VideoListContract.View {
    @BindView(R.id.video_layout)
    public FrameLayout mVedioLayout;
    @BindView(R.id.related_vedio_recycler_view)
    public RecyclerView mRelatedVedioRecyclerView;
    @BindView(R.id.video_title)
    public TextView mVedioTitleView;
    private YouTubeVideoEntity videoEntity;
    private FragmentManager fragmentManager;
    /**
     * Created in addVideoFragment and reused for every related-video tap and for leaving
     * fullscreen.
     */
    private VideoPlayerFragment videoFragment;

    private List<YouTubeVideoEntity> relatedVideos;
    private VedioNewsDetailRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_news_detail;
    }

    @Override
    protected void initEventAndData() {
        // Runs dependency injection on this activity through buildComponent.
        buildComponent().inject(this);
    }

    @Override
    protected void initData() {
        videoEntity = getIntent().getParcelableExtra("extra_youtube_news_entity_detail");
        // A missing extra closes the page at once, so the adapter and player are never created.
        if (videoEntity == null) finish();
        else {
            AdDialogUtils.getInstance(activity).logEvent("页面展示", "视频详情页面", "安装Youtube情况");
            // An empty title leaves the layout's text as it is.
            if (!TextUtils.isEmpty(videoEntity.getTitle()))
                mVedioTitleView.setText(videoEntity.getTitle());

            // Created before the adapter so the adapter receives the list that showVideos later
            // appends to.
            relatedVideos = new ArrayList<>();

            // Must be set before addVideoFragment, which commits its transaction through it.
            fragmentManager = getSupportFragmentManager();
            layoutManager = new LinearLayoutManager(activity);

            addVideoFragment();

            adapter = new VedioNewsDetailRecyclerAdapter(activity, relatedVideos);
            adapter.setItemClickListener(new VedioNewsDetailRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, YouTubeVideoEntity entity) {
                    // A tap before the player exists, or with a null entity, is ignored. Otherwise
                    // the tapped video replaces the current one in the same player, and the title
                    // follows it.
                    if (null != VideoNewsDetailActivity.this.videoFragment && null != entity) {
                        AdDialogUtils.getInstance(activity).logEvent("相关视频点击","种类", entity.getKind());
                        AdDialogUtils.getInstance(activity).logEvent("相关视频点击", "标题", entity.getTitle());
                        VideoNewsDetailActivity.this.videoFragment.playVideo(entity.getVideoId());
                        mVedioTitleView.setText(entity.getTitle());
                    }
                }
            });
            mRelatedVedioRecyclerView.setLayoutManager(layoutManager);
            mRelatedVedioRecyclerView.setAdapter(adapter);

            // Related videos are looked up by the current video id, with null as the first
            // argument.
            presenter.loadRelatedVideos(null, videoEntity.getVideoId());
        }
    }

    /**
     * Logs the playback events, then puts a new player for the current video into video_layout,
     * replacing any fragment there. The tag is the entity id turned into a string.
     */
    private void addVideoFragment() {
        AdDialogUtils.getInstance(activity).logAction("视频播放", "Youtube方式");
        AdDialogUtils.getInstance(activity).logAction("视频播放",
                "播放种类" + videoEntity.getKind() + ":播放id"+videoEntity.getVideoId());
        videoFragment = VideoPlayerFragment.newInstance(videoEntity.getVideoId());
        fragmentManager.beginTransaction().replace(R.id.video_layout, videoFragment, videoEntity.getId() + "").commit();
    }


    @Override
    public void showVideos(List<YouTubeVideoEntity> videos) {
        // Results are appended rather than swapped, so repeated calls grow the list.
        relatedVideos.addAll(videos);
        mRelatedVedioRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only exits fullscreen; otherwise normal back handling closes the
        // page.
        if (VideoPlayerFragment.isFullscreen()) {
            videoFragment.exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }


}
