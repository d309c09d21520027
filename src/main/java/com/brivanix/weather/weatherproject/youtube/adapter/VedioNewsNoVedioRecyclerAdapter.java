/*
 * Feeds a RecyclerView with a list of YouTubeVideoEntity items mixed with native ad rows, a blank
 * first row and a closing footer. getItemCount, getItemViewType and countAdsBefore follow the same
 * ad spacing, and onBindViewHolder relies on that to turn an adapter position back into an index
 * into data. Changing the spacing in one of them but not the others misaligns rows and list items.
 * onCreateViewHolder builds a holder for each type code. onBindViewHolder loads video rows through
 * Glide, passes ad rows to AdDisplayHelper and reports clicks to the OnVideoClickListener.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.AdDisplayHelper;
import app.util.BaseRecyclerAdapter;
import app.util.LogUtil;
import app.util.RandomDelayPicker;

import java.util.List;
import java.util.Random;

/**
 * Rows in order: blank header at position 0, ads (when showAd is set) at position 2 and every sixth
 * position after it, footer last, videos in list order elsewhere.
 */
public class VedioNewsNoVedioRecyclerAdapter extends BaseRecyclerAdapter<YouTubeVideoEntity>{

    private Random random;
    /**
     * Stays null until setListener is called, and clicks on video rows are ignored while it is
     * null.
     */
    private OnVideoClickListener listener;
    /**
     * Shared by every video row. Its placeholder and error start as the default loading and error
     * images and are reset on each video bind.
     */
    private RequestOptions requestOptions;
    private Activity activity;
    private FrameLayout wrapperLayout;

    /**
     * Set only in the constructor. It decides whether getItemCount, getItemViewType and
     * onBindViewHolder reserve rows for ads.
     */
    private boolean showAd;

    public VedioNewsNoVedioRecyclerAdapter(Activity activity, Context context, List<YouTubeVideoEntity> datas, boolean showAd) {
        super(context, datas);
        this.activity = activity;
        random = new Random();
        wrapperLayout = (FrameLayout)activity.findViewById(R.id.youtube_wrapper);
        requestOptions = new RequestOptions().placeholder(R.mipmap.default_loading_img).error(R.mipmap.default_error_img);
        this.showAd = showAd;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Handles the four type codes that getItemViewType returns, and any other code yields
        // null. Ad rows always get the big ad layout and holder.
        return viewType == 1 ? new VideoCommenViewHolder(inflater.inflate(R.layout.item_vedio_commen, parent, false))
                : viewType == 11 ? new AdBigViewHolder(inflater.inflate(R.layout.item_recycler_news_ad, parent, false))
                : viewType == 2 ? new FooterViewHolder(inflater.inflate(R.layout.item_recycler_footer, parent, false))
                : viewType == 0 ? new BlankViewHolder(inflater.inflate(R.layout.item_recycler_blank, parent, false)) : null;



    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example with showAd: position 9 has two ads before it (2 and 8), so dataIndex is
        // 9 - 2 - 1 = 6.
        int adCount = showAd ? countAdsBefore(position) : 0;
        // skip the leading blank item and the ads placed before this position
        int dataIndex = position - adCount - 1;
        // dataIndex is computed for every row but read only in the video branches. For the header,
        // ads and footer it can be negative or past the end of the list, for example -1 at
        // position 0.
        if(holder instanceof VideoCommenViewHolder){
            LogUtil.log("video -->"+position+":"+(dataIndex));
            // Before each thumbnail load, the shared requestOptions gets a placeholder and an
            // error image from RandomDelayPicker, which replace the defaults set in the
            // constructor.
            requestOptions.placeholder(RandomDelayPicker.randomGifResId());
            requestOptions.error(RandomDelayPicker.randomGifResId());
            Glide.with(context).load(data.get(dataIndex).getThumbnailsHighUrl()).apply(requestOptions).into(((VideoCommenViewHolder)holder).videoImg);
            ((VideoCommenViewHolder)holder).vedioTitle.setText(data.get(dataIndex).getTitle());
            ((VideoCommenViewHolder)holder).vedioLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // Reports the list index captured at bind time, not the adapter position,
                        // so the receiver gets an index into the list.
                        listener.onVideoClick(dataIndex, data.get(dataIndex));
                    }
                }
            });


        } else if(holder instanceof WebViewVideoCommenViewHolder) {
            requestOptions.placeholder(RandomDelayPicker.randomGifResId());
            requestOptions.error(RandomDelayPicker.randomGifResId());
            Glide.with(context).load(data.get(dataIndex).getThumbnailsHighUrl()).apply(requestOptions).into(((WebViewVideoCommenViewHolder)holder).videoImg);
            ((WebViewVideoCommenViewHolder)holder).vedioTitle.setText(data.get(dataIndex).getTitle());
            ((WebViewVideoCommenViewHolder)holder).vedioLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onVideoClick(dataIndex, data.get(dataIndex));
                    }
                }
            });

        } else if(holder instanceof AdBigViewHolder) {
            AdDisplayHelper.showNativeAd(context, ((AdBigViewHolder)holder).adFrameLayout, 2);

        } else if(holder instanceof FooterViewHolder) {

        }

    }

    @Override
    public int getItemCount() {
        int count = 0;
        // With a null or empty list the adapter shows no rows at all, not even the blank header or
        // the footer.
        if(data != null && data.size() > 0) {
            // The first ad, at position 2, is counted only when there are at least two videos.
            // With one video the rows are header, video, footer.
            int adCount = showAd && data.size() > 1 ? 1 : 0;
            // The compound assignment truncates the float result to int. With 12 videos and
            // showAd: 1 + 10 / 5 = 3 ads, giving 3 + 12 + 2 = 17 rows.
            if(showAd && data.size() > 2) adCount += (data.size() - 2) / 5.0f;
            LogUtil.log("====adCount 为======"+adCount);
            // videos + ads + leading blank item + footer
            count = adCount + data.size() + 1 + 1;
        }
        return count;
    }

    // 0: blank header, 2: footer, 11: ad at position 2 and every sixth item after it (only with
    // showAd), 1: video
    @Override
    public int getItemViewType(int position) {
        // The footer test runs first, so the last row is always the footer even where the ad rule
        // would match. For example, with one video and showAd, position 2 is the footer. Ads at 2,
        // 8, 14 and so on leave five videos between them, which matches the divisor 5 in
        // getItemCount.
        return position + 1 == getItemCount() ? 2
                : position == 0 ? 0
                : showAd && position == 2 ? 11
                : (showAd && position > 2 && (position - 2) % 6 == 0) ? 11
                : 1;
    }

    // number of ad items placed before the given position
    public static int countAdsBefore(int position){
        // Ignores showAd, so callers must check it themselves. The compound assignment truncates
        // the float division. At an ad position the count includes that ad, so position 8 gives 1
        // + 6 / 6 = 2.
        int count = position > 1 ? 1 : 0;
        if(position > 2) count += (position - 2) / 6.0f;
        return count;
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public interface OnVideoClickListener{
        /**
         * position is the index into the adapter's list, not the adapter position.
         */
        void onVideoClick(int position, YouTubeVideoEntity videoEntity);
    }

    public static class BlankViewHolder extends RecyclerView.ViewHolder{



        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class VideoCommenViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.youtube_layout)
        public FrameLayout frameLayout;

        @BindView(R.id.vedio_title)
        public TextView vedioTitle;

        @BindView(R.id.video_img)
        public ImageView videoImg;

        @BindView(R.id.video_center_img)
        public ImageView videoCenterImg;

        @BindView(R.id.vedio_item_layout)
        public LinearLayout vedioLayout;

        @BindView(R.id.preview_layout)
        public RelativeLayout preViewLayout;


        public VideoCommenViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, and they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same view ids as VideoCommenViewHolder, but youtube_layout is bound as a WebView
     * instead of a FrameLayout.
     */
    public static class WebViewVideoCommenViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.youtube_layout)
        public WebView webView;

        @BindView(R.id.vedio_title)
        public TextView vedioTitle;

        @BindView(R.id.video_img)
        public ImageView videoImg;

        @BindView(R.id.video_center_img)
        public ImageView videoCenterImg;

        @BindView(R.id.vedio_item_layout)
        public LinearLayout vedioLayout;

        @BindView(R.id.preview_layout)
        public RelativeLayout preViewLayout;

        protected WebViewVideoCommenViewHolder() {
            super(null);
        }
    }

    public static class AdSmallViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        protected AdSmallViewHolder() {
            super(null);
        }
    }
    public static class AdMedViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        protected AdMedViewHolder() {
            super(null);
        }
    }
    public static class AdBigViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        public AdBigViewHolder(View itemView) {
            super(itemView);
            // Binds adFrameLayout, the container that onBindViewHolder hands to AdDisplayHelper.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
