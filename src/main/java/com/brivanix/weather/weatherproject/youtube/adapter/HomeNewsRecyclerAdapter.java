/*
 * Drives a RecyclerView list that mixes news items, YouTube videos and GIFs from data with native
 * ad slots at fixed positions, plus an optional footer row. getItemViewType gives each adapter
 * position a numeric type code: an ad slot, the footer, or a layout chosen by the bean's class and
 * its count of non-empty images. onCreateViewHolder inflates the holder for that code.
 * adCountBefore turns an adapter position into an index in data by subtracting the ad slots up to
 * it, and both getItemViewType and onBindViewHolder rely on it. getItemCount estimates the ad
 * count from the data size instead. Clicks go to one OnNewsClickListener, with the data index and
 * the bean.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder;
import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.util.AdDisplayHelper;
import app.util.BaseRecyclerAdapter;
import app.util.LogUtil;
import app.util.RandomDelayPicker;

import java.util.List;

public class HomeNewsRecyclerAdapter extends BaseRecyclerAdapter<INewsBean> {
    /**
     * Receives a row click with the ad-adjusted data index and the bean at that index, which may
     * be a NewsEntity, a YouTubeVideoEntity or a GifsEntity.
     */
    public interface OnNewsClickListener {
        void onNewsClick(int position, INewsBean newsBean);
    }

    /**
     * When true, one extra row with type code 551 follows all other rows; only the constructor
     * sets it.
     */
    private boolean hasFooter;

    /**
     * Default loading and error images for news thumbnails; the video branch clones it rather than
     * changing it.
     */
    private RequestOptions requestOptions;

    private OnNewsClickListener listener;
    /**
     * Options for both GIF loads, the still thumbnail and the animated load on tap: the decoded
     * resource is cached on disk and fitted centered. Each GIF bind sets its placeholder and error
     * again.
     */
    private RequestOptions gifOptions;

    /**
     * Each code that getItemViewType can return has a branch here. Codes 3 and 2 inflate the same
     * ad layout and differ only at bind time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == 491) {
            return new TextViewHolder(inflater.inflate(R.layout.item_recycler_text, parent, false));
        } else if (viewType == 379) {
            return new OneImgViewHolder(inflater.inflate(R.layout.item_recyler_one_img, parent, false));
        } else if (viewType == 918) {
            return new ThreeImgViewHolder(inflater.inflate(R.layout.item_recyler_three_img, parent, false));
        } else if (viewType == 551) {
            return new FooterViewHolder(inflater.inflate(R.layout.item_recycler_footer, parent, false));
        } else if (viewType == 3) {
            return new AdSmallViewHolder(inflater.inflate(R.layout.item_recycler_news_ad, parent, false));
        } else if (viewType == 2) {
            return new AdMedViewHolder(inflater.inflate(R.layout.item_recycler_news_ad, parent, false));
        } else if (viewType == 608) {
            return new VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder(inflater.inflate(R.layout.item_video_commen, parent, false));
        } else if (viewType == 879) {
            return new HomeNewsRecyclerAdapter.BigGifViewHolder(inflater.inflate(R.layout.item_recycler_gif, parent, false));
        }
        return null;
    }

    /**
     * Converts the adapter position to a data index, then fills the holder according to its class.
     * Example: position 9 has the ad slots 2 and 8 before it, so it shows data[7]. Ad holders
     * ignore the index, and the footer needs no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.log("适配器：：position-" + position);
        int newsPos = position - adCountBefore(position);
        if (0 <= newsPos) {
            if (holder instanceof TextViewHolder) {
                LogUtil.log("适配器：：holder-TextViewHolder");
                final NewsEntity newsEntity = getItem(newsPos);
                if (newsEntity != null) {
                    ((TextViewHolder) holder).titleTv.setText(newsEntity.getTitle());
                    ((TextViewHolder) holder).sourceTv.setText(newsEntity.getSource());
                    // A click handler is attached only if a listener exists at bind time, and it
                    // reads the field when clicked. If none exists yet, the row stays unclickable
                    // until it binds again.
                    if (listener != null) {
                        ((TextViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onNewsClick(newsPos, newsEntity);
                            }
                        });
                    }
                }
            } else if (holder instanceof OneImgViewHolder) {
                LogUtil.log("适配器：：holder-OneImgViewHolder");
                final NewsEntity newsEntity = getItem(newsPos);
                if (newsEntity != null) {
                    ((OneImgViewHolder) holder).titleTv.setText(newsEntity.getTitle());
                    ((OneImgViewHolder) holder).sourceTv.setText(newsEntity.getSource());
                    // Only the non-empty image strings are loaded, the ones getItemViewType counts.
                    List<String> imgs = HomeNewsComplexAdapter.nonEmptyImages(newsEntity);
                    // With two non-empty URLs only the first is shown, because this layout has one
                    // image view.
                    Glide.with(context).load(imgs.get(0))
                            .apply(requestOptions)
                            .into(((OneImgViewHolder) holder).newsIv);
                    if (listener != null) {
                        ((OneImgViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onNewsClick(newsPos, newsEntity);
                            }
                        });
                    }
                }
            } else if (holder instanceof ThreeImgViewHolder) {
                LogUtil.log("适配器：：holder-ThreeImgViewHolder");
                final NewsEntity newsEntity = getItem(newsPos);
                if (newsEntity != null) {
                    ((ThreeImgViewHolder) holder).titleTv.setText(newsEntity.getTitle());
                    ((ThreeImgViewHolder) holder).sourceTv.setText(newsEntity.getSource());
                    // This holder is chosen only when at least three URLs are non-empty, so
                    // indices 0 to 2 of imgs exist.
                    List<String> imgs = HomeNewsComplexAdapter.nonEmptyImages(newsEntity);
                    Glide.with(context).load(imgs.get(0))
                            .apply(requestOptions)
                            .into(((ThreeImgViewHolder) holder).newsIv1);
                    Glide.with(context).load(imgs.get(1))
                            .apply(requestOptions)
                            .into(((ThreeImgViewHolder) holder).newsIv2);
                    Glide.with(context).load(imgs.get(2))
                            .apply(requestOptions)
                            .into(((ThreeImgViewHolder) holder).newsIv3);
                    if (listener != null) {
                        ((ThreeImgViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onNewsClick(newsPos, newsEntity);
                            }
                        });
                    }

                }
            } else if (holder instanceof AdMedViewHolder) {
                ((AdMedViewHolder) holder).adFrameLayout.removeAllViews();
                // The frame was just emptied, so a recycled holder does not stack an earlier ad
                // beside this one. The medium slot passes 2 to showNativeAd.
                AdDisplayHelper.showNativeAd(context, ((AdMedViewHolder) holder).adFrameLayout, 2);
            } else if (holder instanceof AdSmallViewHolder) {
                ((AdSmallViewHolder) holder).adFrameLayout.removeAllViews();
                // Same as the medium slot, but passing 0.
                AdDisplayHelper.showNativeAd(context, ((AdSmallViewHolder) holder).adFrameLayout, 0);
            } else if (holder instanceof VideoCommenViewHolder) {
                LogUtil.log("video -->" + position + ":" + newsPos);
                final YouTubeVideoEntity videoEntity = getItem(newsPos);
                if (videoEntity != null) {
                    // A copy, so the news rows keep the default loading and error images.
                    RequestOptions videoOptions = requestOptions.clone();
                    videoOptions.placeholder(RandomDelayPicker.randomGifResId());
                    videoOptions.error(RandomDelayPicker.randomGifResId());
                    Glide.with(context).load(videoEntity.getThumbnailsHighUrl()).apply(videoOptions).into(((VideoCommenViewHolder) holder).videoImg);
                    ((VideoCommenViewHolder) holder).vedioTitle.setText(videoEntity.getTitle());
                    ((VideoCommenViewHolder) holder).vedioLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onNewsClick(newsPos, videoEntity);
                            }
                        }
                    });
                }
            } else if (holder instanceof BigGifViewHolder) {
                LogUtil.log("gif -->" + position + ":" + newsPos);
                final GifsEntity gifEntity = getItem(newsPos);
                if (gifEntity != null) {
                    final BigGifViewHolder gifHolder = ((BigGifViewHolder) holder);
                    // Resets to the still-thumbnail state, because a recycled holder may still be
                    // showing an earlier GIF playing or loading; a load still pending is cleared.
                    Glide.with(context).clear(gifHolder.ivReal);
                    gifHolder.ivReal.setVisibility(View.GONE);
                    gifHolder.playGif.setVisibility(View.VISIBLE);
                    gifHolder.loadGif.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams = gifHolder.ivReal.getLayoutParams();
                    // Scales the GIF's height to a width of screenWidth minus 10, keeping its
                    // aspect ratio, and multiplies before dividing in integer math. For example, a
                    // 200x100 GIF on a 1080-wide screen gives 100 * 1070 / 200 = 535. A width of
                    // zero would throw ArithmeticException.
                    layoutParams.height = gifEntity.getHeight() * (MyApplication.screenWidth - 10) / gifEntity.getWidth();

                    gifHolder.ivReal.setLayoutParams(layoutParams);
                    gifHolder.iv.getLayoutParams().height = layoutParams.height;
                    gifHolder.iv.setLayoutParams(layoutParams);

                    final String url = gifEntity.getUrl();
                    gifHolder.itemView.setTag(url);
                    // gifOptions is one object shared by every GIF row and by the tap handlers,
                    // not a per-row copy like the video options.
                    gifOptions.placeholder(RandomDelayPicker.randomGifResId());
                    gifOptions.error(RandomDelayPicker.randomGifResId());
                    // asBitmap decodes only a still frame, so the row shows a static preview until
                    // it is tapped.
                    Glide.with(context).asBitmap().load(url).apply(gifOptions).into(gifHolder.iv);

                    // A tap swaps the play icon for the spinner and starts the animated load of
                    // the same URL into ivReal.
                    gifHolder.iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击播放
                            if (v != null) {
                                gifHolder.playGif.setVisibility(View.GONE);
                                // INVISIBLE, unlike GONE, keeps ivReal in layout, so the view has
                                // a size while the GIF loads.
                                gifHolder.ivReal.setVisibility(View.INVISIBLE);
                                gifHolder.loadGif.setVisibility(View.VISIBLE);
                                Glide.with(context).asGif().load(gifEntity.getUrl()).apply(gifOptions).listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide apply the error drawable.
                                        // After a failure the play icon shows again in place of
                                        // the spinner, so a tap tries again.
                                        gifHolder.playGif.setVisibility(View.VISIBLE);
                                        gifHolder.loadGif.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Returning false lets Glide set the GifDrawable on
                                        // ivReal, which becomes visible here.
                                        gifHolder.playGif.setVisibility(View.GONE);
                                        gifHolder.ivReal.setVisibility(View.VISIBLE);
                                        gifHolder.loadGif.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(gifHolder.ivReal);
                            }
                        }
                    });
                }
            } else if (holder instanceof FooterViewHolder) {

            }
        }
    }

    /**
     * Returns data[position] as whatever type the caller assigns it to. It returns null when the
     * index is out of range or the read fails, and callers treat null as nothing to bind. Because
     * of erasure the cast checks nothing here, so a wrong bean type fails at the caller's
     * assignment, outside this catch.
     */
    private <T> T getItem(int position) {
        T t = null;
        try {
            t = (T) data.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Returns 0 for empty data, even when hasFooter is set. Otherwise it adds one ad each past 1,
     * 6 and 14 items, and one more per full 10 items beyond 15, then the footer. The += truncates
     * the float step back to int: for 20 items, 3 + 5/10f = 3.5 becomes 3, giving 20 + 3 + 1 = 24
     * rows.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        int adCount = 0;

        if (data.size() > 0) {
            if (data.size() > 1) {
                adCount++;
            }
            if (data.size() > 6) {
                adCount++;
            }
            if (data.size() > 14) {
                adCount++;
            }
            if (data.size() > 15) {
                adCount += (data.size() - 15) / 10f;
            }

            LogUtil.log("====adCount 为======" + adCount);
            if (hasFooter) {
                size = data.size() + adCount + 1;
            } else {
                size = data.size() + adCount;
            }
        }

        return size;
    }

    /**
     * Codes are: 551 footer, 2 medium ad, 3 small ad, 491 text only, 379 one image, 918 three
     * images, 608 video, 879 GIF. Medium ads sit at position 2 and at 28, 39 and so on (17 plus
     * each multiple of 11). Small ads sit at 8 and 17.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        // The footer test runs first, so the last row is the footer even when its position would
        // be an ad slot.
        if (hasFooter && position + 1 == getItemCount()) {
            //最后一个，应该加载Footer
            type = 551;
        } else {
            if (position == 2) {
                type = 2;
            } else {
                if (position == 8 || position == 17) {
                    type = 3;
                } else {
                    if (position > 17 && (position - 17) % 11 == 0) {
                        type = 2;
                    } else {
                        INewsBean iNewsBean = data.get(position - adCountBefore(position));
                        if (iNewsBean instanceof NewsEntity) {
                            NewsEntity newsEntity = ((NewsEntity) iNewsBean);
                            // Counts only non-empty strings. For example, three URLs with one of
                            // them empty gives 2, and so the one-image layout.
                            int imgSize = HomeNewsComplexAdapter.nonEmptyImages(newsEntity).size();
                            if (imgSize <= 0) {
                                type = 491;
                            } else if (imgSize == 1 || imgSize == 2) {
                                //1，2个图，展示1张
                                type = 379;
                            } else {
                                //大于2个图，展示3张
                                type = 918;
                            }
                        } else if (iNewsBean instanceof YouTubeVideoEntity) {
                            type = 608;
                        } else if (iNewsBean instanceof GifsEntity) {
                            type = 879;
                        } else {
                            // Any other bean class gets the medium ad layout.
                            type = 2;
                        }
                    }

                }

            }
        }

        return type;
    }


    /**
     * Counts the ad slots at or before the position, matching the slots getItemViewType places: 2
     * (position > 1), 8, 17 (position > 16), then one per full 11 beyond 17. The += truncates the
     * float step. Example: position 29 gives 3 + 12/11 = 4.09, truncated to 4, so data index 25.
     */
    public static int adCountBefore(int position) {
        int count = 0;
        if (position > 1) {
            count++;
        }
        if (position > 7) {
            count++;
        }
        if (position > 16) {
            count++;
        }
        if (position > 17) {
            count += (position - 17) / 11f;
        }
        return count;
    }

    /**
     * Row without images; ButterKnife fills the annotated views from the row view when the holder
     * is constructed.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.source_tv)
        public TextView sourceTv;
        @BindView(R.id.item_content_layout)
        public RelativeLayout contentRelativeLayout;

        public TextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row with one thumbnail, title and source, bound the same way.
     */
    public static class OneImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_iv)
        public ImageView newsIv;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.source_tv)
        public TextView sourceTv;
        @BindView(R.id.item_content_layout)
        public RelativeLayout contentRelativeLayout;


        public OneImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row with three thumbnails; it is chosen only when at least three URLs are non-empty.
     */
    public static class ThreeImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_iv_1)
        public ImageView newsIv1;
        @BindView(R.id.news_iv_2)
        public ImageView newsIv2;
        @BindView(R.id.news_iv_3)
        public ImageView newsIv3;
        @BindView(R.id.imgs_ll)
        public LinearLayout imgsLl;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.source_tv)
        public TextView sourceTv;
        @BindView(R.id.item_content_layout)
        public RelativeLayout contentRelativeLayout;


        public ThreeImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Last row when hasFooter is set; onBindViewHolder leaves it unchanged.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Ad row for type code 2; its frame is refilled on every bind.
     */
    public static class AdMedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        public AdMedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Ad row for type code 3, using the same layout as the medium ad.
     */
    public static class AdSmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        public AdSmallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class AdBigViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        protected AdBigViewHolder() {
            super(null);
        }
    }

    /**
     * Holds the still thumbnail (iv), the animated view (ivReal), the spinner and the play icon,
     * whose visibility onBindViewHolder switches between the idle, loading and playing states.
     */
    public static class BigGifViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gif)
        public ImageView iv;
        @BindView(R.id.iv_gif_real)
        public ImageView ivReal;
        @BindView(R.id.load_gif)
        public ProgressBar loadGif;
        @BindView(R.id.play_gif)
        public ImageView playGif;

        public BigGifViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Builds the two option sets once, so every bind reuses them. The constructor is protected, so
     * instances come only from subclasses or this package.
     */
    protected HomeNewsRecyclerAdapter(Context context, List<INewsBean> items, boolean hasFooter) {
        super(context, items);
        this.hasFooter = hasFooter;
        requestOptions = new RequestOptions().placeholder(R.mipmap.default_loading_img)
                .error(R.mipmap.default_error_img);
        gifOptions = new RequestOptions().placeholder(R.mipmap.default_loading_img)
                .error(R.mipmap.default_error_img).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter();
    }

    /**
     * Replaces the single listener. Bound news rows that already have a handler and all video rows
     * read the new value when clicked.
     */
    public void setListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

}
