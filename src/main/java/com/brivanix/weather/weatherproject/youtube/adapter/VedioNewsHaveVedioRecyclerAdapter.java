/*
 * Lists YouTube video entities in a RecyclerView, one video row per entity followed by one footer
 * row, and plays a tapped row's video in place. The useNativeVideo flag picks the row kind when
 * holders are created. Native rows receive the activity's single shared player container and a
 * freshly committed VideoPlayerFragment. WebView rows call a JavaScript function in their page,
 * and the page reports failures back through JsInterface. For both kinds, lastViewHolder remembers
 * the row that played last so the next play can return it to its thumbnail preview.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import app.util.AdDialogUtils;
import app.util.AdDisplayHelper;
import app.util.BaseRecyclerAdapter;
import app.util.LogUtil;
import app.util.RandomDelayPicker;
import app.util.VideoPlayerFragment;
import app.util.WebViewSetup;

import java.util.List;

/**
 * The context, inflater and data fields used below are inherited from BaseRecyclerAdapter, which
 * also receives the entity list in the constructor.
 */
public class VedioNewsHaveVedioRecyclerAdapter extends BaseRecyclerAdapter<YouTubeVideoEntity> {
    /**
     * Id produced by generateFragmentId for the last native play; it starts at 0 and is passed to
     * findFragmentById on the next native tap.
     */
    private int currentFragmentId;
    private Activity activity;
    private RequestOptions requestOptions;
    /**
     * Found once in the activity by the constructor; each native play detaches it from its current
     * parent and adds it to the tapped row, so at most one row holds it.
     */
    private FrameLayout playerContainer;
    /**
     * Row that last started playback, reset to its preview by the next play. The native path sets
     * it after every tap, the WebView path only after a tap that actually loads a video.
     */
    private RecyclerView.ViewHolder lastViewHolder;
    // true:使用原生播放 false:使用web播放
    private boolean useNativeVideo;

    /**
     * Type 1 becomes a native or WebView video row depending on useNativeVideo, 11 a big ad row
     * and 2 the footer; any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            if (useNativeVideo) {
                holder = new VideoCommenViewHolder(inflater.inflate(R.layout.item_video_commen, parent, false));
            } else {
                holder = new WebViewVideoCommenViewHolder(inflater.inflate(R.layout.item_video_commen_webview, parent, false));
            }
        } else if (viewType == 11) {
            holder = new AdBigViewHolder(inflater.inflate(R.layout.item_recycler_news_ad, parent, false));
        } else if (viewType == 2) {
            holder = new FooterViewHolder(inflater.inflate(R.layout.item_recycler_footer, parent, false));
        }
        return holder;
    }


    /**
     * Each video bind first puts the row back into its preview state (thumbnail and centre icon
     * shown, player hidden), since a recycled holder may still show the player of another
     * position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoCommenViewHolder) {
            FrameLayout frameLayout = ((VideoCommenViewHolder) holder).frameLayout;
            ((VideoCommenViewHolder) holder).videoImg.setVisibility(View.VISIBLE);
            ((VideoCommenViewHolder) holder).videoCenterImg.setVisibility(View.VISIBLE);
            ((VideoCommenViewHolder) holder).frameLayout.setVisibility(View.GONE);

            // Sets random GIF placeholder and error images on the one shared RequestOptions on
            // each bind, overwriting the defaults set in the constructor for all later loads.
            requestOptions.placeholder(RandomDelayPicker.randomGifResId());
            requestOptions.error(RandomDelayPicker.randomGifResId());
            Glide.with(context).load(data.get(position).getThumbnailsMediumUrl()).apply(requestOptions).into(((VideoCommenViewHolder) holder).videoImg);

            ((VideoCommenViewHolder) holder).videoImg.setOnClickListener(new View.OnClickListener() {

                // Shows two dialogs on every tap, one naming the playback mode and one with the
                // entity's kind and video id, then switches this row from preview to player.
                @Override
                public void onClick(View view) {
                    LogUtil.log("==========onClick=========");
                    AdDialogUtils.getInstance(context).showDialog("视频播放设备", "安装YouTube方式");
                    AdDialogUtils.getInstance(context).showDialog("视频播放", "播放种类" + data.get(position).getKind() + ":播放id" + data.get(position).getVideoId());

                    // When the row's frame is already on screen the preview is hidden and the
                    // frame kept visible, and no new player fragment is committed.
                    if (((VideoCommenViewHolder) holder).frameLayout.isShown()) {
                        LogUtil.log("==========onClick===if======");

                        ((VideoCommenViewHolder) holder).videoImg.setVisibility(View.GONE);
                        ((VideoCommenViewHolder) holder).videoCenterImg.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        LogUtil.log(position + "================== ((VideoCommenViewHolder) holder).videoImg.setVisibility(View.GONE);\n" +
                                "                        ((VideoCommenViewHolder) holder).videoCenterImg.setVisibility(View.GONE);\n" +
                                "                        pl.setVisibility(View.VISIBLE);===============");
                    } else {
                        ((VideoCommenViewHolder) holder).videoImg.setVisibility(View.GONE);
                        ((VideoCommenViewHolder) holder).videoCenterImg.setVisibility(View.GONE);
                        ((VideoCommenViewHolder) holder).frameLayout.setVisibility(View.VISIBLE);
                        LogUtil.log(position + "===============videoImg.setVisibility(View.GONE);\n" +
                                "videoCenterImg.setVisibility(View.GONE);\n" +
                                "frameLayout.setVisibility(View.VISIBLE);=====================");
                        // A view can have only one parent, so the shared container is removed from
                        // the previously playing row first; addView would throw
                        // IllegalStateException otherwise.
                        ViewGroup parent = (ViewGroup) playerContainer.getParent();
                        if (parent != null) {
                            parent.removeView(playerContainer);
                        }
                        ((VideoCommenViewHolder) holder).frameLayout.addView(playerContainer);
                        LogUtil.log("==========onClick====else=====");

                        // The activity passed to the constructor must be a FragmentActivity or
                        // this cast throws ClassCastException.
                        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                        Fragment fragment = manager.findFragmentById(currentFragmentId);
                        if (fragment != null) {
                        }

                        // Returns the previously playing native row to its preview so only one row
                        // shows a player frame; a previous WebView row is not touched here.
                        if (lastViewHolder != null && lastViewHolder instanceof VideoCommenViewHolder) {
                            ((VideoCommenViewHolder) lastViewHolder).videoImg.setVisibility(View.VISIBLE);
                            ((VideoCommenViewHolder) lastViewHolder).frameLayout.setVisibility(View.GONE);
                            ((VideoCommenViewHolder) lastViewHolder).videoCenterImg.setVisibility(View.VISIBLE);
                            LogUtil.log(position + "==================((VideoCommenViewHolder) lastViewHolder).videoImg.setVisibility(View.VISIBLE);\n" +
                                    "                            ((VideoCommenViewHolder) lastViewHolder).frameLayout.setVisibility(View.GONE);\n" +
                                    "                            ((VideoCommenViewHolder) holder).videoCenterImg.setVisibility(View.VISIBLE);=========================");
                        }

                        // Each play gets a new id that also serves, as a string, as the fragment
                        // tag; for example 1534 ms of thread time yields id 1534 and tag "1534".
                        int fragmentId = generateFragmentId();
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.newInstance(data.get(position).getVideoId());
                        // The new player replaces whatever sits in R.id.youtube_wrapper, tagged
                        // with fragmentId. commit() runs asynchronously.
                        manager.beginTransaction().replace(R.id.youtube_wrapper, videoPlayerFragment, fragmentId + "").commit();
                        frameLayout.setVisibility(View.VISIBLE);
                        // Saved so the next native tap can look the fragment up again.
                        currentFragmentId = fragmentId;
                    }

                    // Runs after either branch, so even a tap that only re-reveals the frame makes
                    // this row the one to reset next time.
                    lastViewHolder = holder;
                }

                // Returns the calling thread's CPU time in milliseconds cast to int, not
                // wall-clock time.
                public int generateFragmentId() {
                    return (int) SystemClock.currentThreadTimeMillis();
                }
            });
            ((VideoCommenViewHolder) holder).vedioTitle.setText(data.get(position).getTitle());
        } else if (holder instanceof WebViewVideoCommenViewHolder) {
            // The WebView row repeats the preview reset and thumbnail load, then prepares the page
            // bridge before any tap.
            WebView webView = ((WebViewVideoCommenViewHolder) holder).webView;
            ((WebViewVideoCommenViewHolder) holder).videoImg.setVisibility(View.VISIBLE);
            ((WebViewVideoCommenViewHolder) holder).videoCenterImg.setVisibility(View.VISIBLE);
            ((WebViewVideoCommenViewHolder) holder).webView.setVisibility(View.GONE);

            requestOptions.placeholder(RandomDelayPicker.randomGifResId());
            requestOptions.error(RandomDelayPicker.randomGifResId());
            Glide.with(context).load(data.get(position).getThumbnailsMediumUrl()).apply(requestOptions).into(((WebViewVideoCommenViewHolder) holder).videoImg);

            // The bridge object is exposed to page script under the global name androidShare, so
            // the page reports back by calling androidShare.jsMethod; a new JsInterface bound to
            // this holder is registered on each bind.
            WebViewSetup.setupWebView(webView);
            webView.addJavascriptInterface(new JsInterface(((WebViewVideoCommenViewHolder) holder)), "androidShare");
            // A one-element array lets the anonymous WebViewClient set a flag that the click
            // listener reads, because captured locals must be effectively final; each bind starts
            // a fresh flag at false.
            final boolean[] pageFinished = {false};
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    pageFinished[0] = true;
                }
            });

            ((WebViewVideoCommenViewHolder) holder).videoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdDialogUtils.getInstance(context).showDialog("视频播放设备", "WebView方式");
                    AdDialogUtils.getInstance(context).showDialog("视频播放", "播放种类" + data.get(position).getKind() + ":播放id" + data.get(position).getVideoId());
                    // Taps before the page has finished loading do nothing: no video is requested,
                    // the preview stays and lastViewHolder is unchanged.
                    if (pageFinished[0]) {
                        // escape the id so it stays inside the JS string literal
                        String videoId = String.valueOf(data.get(position).getVideoId()).replace("\\", "\\\\").replace("'", "\\'");
                        // For example an id of a'b is sent as loadVideoById('a\'b','1','small'),
                        // calling the page's own JavaScript function with two fixed extra
                        // arguments.
                        webView.loadUrl("javascript:loadVideoById('" + videoId + "','1','small')");//调用js中的
                        LogUtil.log("==========onClick=========");
                        LogUtil.log("播放id===========" + data.get(position).getVideoId());

                        ((WebViewVideoCommenViewHolder) holder).videoImg.setVisibility(View.GONE);
                        ((WebViewVideoCommenViewHolder) holder).videoCenterImg.setVisibility(View.GONE);
                        ((WebViewVideoCommenViewHolder) holder).webView.setVisibility(View.VISIBLE);

                        // Returns the previously playing WebView row to its preview; a previous
                        // native row is left as it is.
                        if (lastViewHolder != null && lastViewHolder instanceof WebViewVideoCommenViewHolder) {
                            ((WebViewVideoCommenViewHolder) lastViewHolder).videoImg.setVisibility(View.VISIBLE);
                            ((WebViewVideoCommenViewHolder) lastViewHolder).webView.setVisibility(View.GONE);
                            ((WebViewVideoCommenViewHolder) lastViewHolder).videoCenterImg.setVisibility(View.VISIBLE);
                            LogUtil.log(position + "==================((VideoCommenViewHolder) lastViewHolder).videoImg.setVisibility(View.VISIBLE);\n" +
                                    "                            ((VideoCommenViewHolder) lastViewHolder).frameLayout.setVisibility(View.GONE);\n" +
                                    "                            ((VideoCommenViewHolder) holder).videoCenterImg.setVisibility(View.VISIBLE);=========================");
                        }
                        LogUtil.log("====pageFinished=======" + pageFinished[0]);

                        webView.setVisibility(View.VISIBLE);
                        lastViewHolder = holder;
                    }
                }
            });

            ((WebViewVideoCommenViewHolder) holder).vedioTitle.setText(data.get(position).getTitle());
        } else if (holder instanceof AdBigViewHolder) {
            // Fills the ad row's frame through AdDisplayHelper, passing the fixed argument 1.
            AdDisplayHelper.showNativeAd(context, ((AdBigViewHolder) holder).adFrameLayout, 1);
        } else if (holder instanceof FooterViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer only when there is data: 5 entities give 6 items (videos at
        // 0 to 4, footer at 5), while null or empty data gives 0 and no lone footer.
        return (data != null && data.size() > 0) ? (data.size() + 1) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; with 5 entities, position 5 gives 5 + 1 == 6 and
        // returns 2, positions 0 to 4 return 1.
        if (position + 1 == getItemCount())
            return 2;
        return 1;
    }

    /**
     * Footer row; its progress_bar is bound by Butter Knife in the constructor.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Small ad holder whose ad_frame_layout is bound through its generated ViewBinder.
     */
    public static class AdSmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        protected AdSmallViewHolder() {
            super(null);
        }
    }

    /**
     * Medium ad holder whose ad_frame_layout is bound through its generated ViewBinder.
     */
    public static class AdMedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        protected AdMedViewHolder() {
            super(null);
        }
    }

    /**
     * Big ad row created for view type 11; onBindViewHolder hands its ad_frame_layout to
     * AdDisplayHelper.showNativeAd.
     */
    public static class AdBigViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        public AdBigViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected VedioNewsHaveVedioRecyclerAdapter(Activity activity, Context context, List<YouTubeVideoEntity> datas) {
        super(context, datas);
        this.activity = activity;
        // The activity's layout must already contain R.id.youtube_wrapper when the adapter is
        // built, because the lookup happens only here; a null result would make the first native
        // play fail at getParent.
        playerContainer = (FrameLayout) activity.findViewById(R.id.youtube_wrapper);
        requestOptions = new RequestOptions().placeholder(R.mipmap.default_loading_img).error(R.mipmap.default_error_img);
    }

    /**
     * Native video row; its youtube_layout frame receives the shared player container when the row
     * plays, and its preview views are hidden while it does.
     */
    public static class VideoCommenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.youtube_layout)
        public FrameLayout frameLayout;
        @BindView(R.id.video_img)
        public ImageView videoImg;
        @BindView(R.id.vedio_item_layout)
        public LinearLayout vedioLayout;
        @BindView(R.id.video_title)
        public TextView vedioTitle;
        @BindView(R.id.preview_layout)
        public RelativeLayout preViewLayout;
        @BindView(R.id.video_center_img)
        public ImageView videoCenterImg;

        public VideoCommenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * WebView video row; it uses the same ids as the native row, but its item layout declares
     * youtube_layout as a WebView, which loads the video by JavaScript.
     */
    public static class WebViewVideoCommenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.youtube_layout)
        public WebView webView;
        @BindView(R.id.video_img)
        public ImageView videoImg;
        @BindView(R.id.video_center_img)
        public ImageView videoCenterImg;
        @BindView(R.id.video_title)
        public TextView vedioTitle;
        @BindView(R.id.preview_layout)
        public RelativeLayout preViewLayout;

        public WebViewVideoCommenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bridge object registered per bind; it keeps the row it was created for so a failure report
     * restores that row's preview.
     */
    class JsInterface {
        private VedioNewsHaveVedioRecyclerAdapter.WebViewVideoCommenViewHolder holder;

        public JsInterface(VedioNewsHaveVedioRecyclerAdapter.WebViewVideoCommenViewHolder holder) {
            this.holder = holder;
        }

        //所有js调用的方法必须用@JavascriptInterface修饰
        @JavascriptInterface
        public void jsMethod(final String result) {
            System.out.println("js返回结果:" + result);
            // WebView calls this method on a background thread, so view changes go through
            // runOnUiThread; any result other than the exact string "true", such as "false", shows
            // the thumbnail and hides the WebView again.
            if (!result.equals("true")) {
                // 出现异常时，恢复预览图
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        holder.videoImg.setVisibility(View.VISIBLE);
                        holder.videoCenterImg.setVisibility(View.VISIBLE);
                        holder.webView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }
}
