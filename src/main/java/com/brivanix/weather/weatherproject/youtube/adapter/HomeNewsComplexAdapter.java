/*
 * Feeds a RecyclerView a mixed list of news stories, videos, single GIFs and GIF pairs, with ad
 * rows placed among them and an optional footer row at the end. getItemCount adds an ad row after
 * the first two items and one after each further three. getItemViewType and onBindViewHolder both
 * map a row position back to a data index by subtracting countAdsBefore, so these three methods
 * must keep the same spacing. getItemViewType returns a numeric type code, onCreateViewHolder
 * inflates the matching layout into a holder, and onBindViewHolder fills that holder. It loads
 * pictures with Glide and wires taps to the shared click listener.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DoubleGifsEntity;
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

import java.util.ArrayList;
import java.util.List;

public class HomeNewsComplexAdapter extends BaseRecyclerAdapter<INewsBean> {

    /**
     * When true, getItemCount counts one extra row and getItemViewType gives the last position
     * type 551; the constructor overwrites this default.
     */
    private boolean hasFooter = true;
    /**
     * Loading and error images for still news pictures; the video branch clones it rather than
     * changing it.
     */
    private RequestOptions imageOptions;
    /**
     * Shared by every GIF load. Its placeholder and error are changed in place on each GIF bind,
     * so it does not keep the constructor's values.
     */
    private RequestOptions gifOptions;

    /**
     * hasFooter is fixed for the adapter's life. gifOptions adds normal priority, disk caching of
     * the decoded resource only, and fitCenter scaling on top of the same two images.
     */
    public HomeNewsComplexAdapter(Context context, List<INewsBean> items, boolean hasFooter) {
        super(context, items);
        this.hasFooter = hasFooter;
        imageOptions = new RequestOptions().placeholder(R.mipmap.default_loading_img)
                .error(R.mipmap.default_error_img);

        gifOptions = new RequestOptions().placeholder(R.mipmap.default_loading_img)
                .error(R.mipmap.default_error_img).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter();
    }

    /**
     * Maps each code from getItemViewType to a layout and holder. Most holders are
     * HomeNewsRecyclerAdapter's nested classes, video uses VedioNewsHaveVedioRecyclerAdapter's,
     * and only 121 uses this class's DoubleGifViewHolder, so onBindViewHolder's instanceof checks
     * must name the same classes. A code not listed here leaves holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 491) {
            holder = new HomeNewsRecyclerAdapter.TextViewHolder(inflater.inflate(R.layout.item_recycler_text, parent, false));
        } else if (viewType == 379) {
            holder = new HomeNewsRecyclerAdapter.OneImgViewHolder(inflater.inflate(R.layout.item_recyler_one_img, parent, false));
        } else if (viewType == 918) {
            holder = new HomeNewsRecyclerAdapter.ThreeImgViewHolder(inflater.inflate(R.layout.item_recyler_three_img, parent, false));
        } else if (viewType == 551) {
            holder = new HomeNewsRecyclerAdapter.FooterViewHolder(inflater.inflate(R.layout.item_recycler_footer, parent, false));
        } else if (viewType == 3) {
            // Codes 3 and 2 inflate the same ad layout; only the holder class differs, and that
            // class picks the value onBindViewHolder passes to showNativeAd.
            holder = new HomeNewsRecyclerAdapter.AdSmallViewHolder(inflater.inflate(R.layout.item_recycler_news_ad, parent, false));
        } else if (viewType == 2) {
            holder = new HomeNewsRecyclerAdapter.AdMedViewHolder(inflater.inflate(R.layout.item_recycler_news_ad, parent, false));
        } else if (viewType == 608) {
            holder = new VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder(inflater.inflate(R.layout.item_video_commen, parent, false));
        } else if (viewType == 879) {
            holder = new HomeNewsRecyclerAdapter.BigGifViewHolder(inflater.inflate(R.layout.item_recycler_gif, parent, false));
        } else if (viewType == 121) {
            holder = new DoubleGifViewHolder(inflater.inflate(R.layout.item_double_gif, parent, false));
        }
        return holder;
    }

    /**
     * Picks the branch by the holder's class rather than by the type code. Each content branch
     * stops early when its item is null, and the footer branch binds nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LogUtil.log("适配器：：position-" + position);
        // Position 3 has one ad, at position 2, at or before it, so realPosition is 2, the third
        // item. The ad branches never read realPosition.
        final int realPosition = position - countAdsBefore(position);
        if (realPosition < 0) {
            return;
        }
        if (holder instanceof HomeNewsRecyclerAdapter.TextViewHolder) {
            LogUtil.log("适配器：：holder-TextViewHolder");
            final NewsEntity newsEntity = getItem(realPosition);
            if (newsEntity != null) {
                ((HomeNewsRecyclerAdapter.TextViewHolder) holder).titleTv.setText(newsEntity.getTitle());
                ((HomeNewsRecyclerAdapter.TextViewHolder) holder).sourceTv.setText(newsEntity.getSource());
            } else {
                return;
            }
            // The listener is read when the row is bound, so a row bound before setClickListener
            // gets no handler until it is bound again. realPosition is captured, so the callback
            // receives the data index, not the adapter position.
            if (clickListener != null) {
                ((HomeNewsRecyclerAdapter.TextViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onNewsClick(realPosition, newsEntity);
                    }
                });
            }
        } else if (holder instanceof HomeNewsRecyclerAdapter.OneImgViewHolder) {
            LogUtil.log("适配器：：holder-OneImgViewHolder");
            final NewsEntity newsEntity = getItem(realPosition);
            if (newsEntity != null) {
                ((HomeNewsRecyclerAdapter.OneImgViewHolder) holder).titleTv.setText(newsEntity.getTitle());
                ((HomeNewsRecyclerAdapter.OneImgViewHolder) holder).sourceTv.setText(newsEntity.getSource());
                // Only the non-empty image strings are loaded, the ones getItemViewType counts.
                List<String> imgs = nonEmptyImages(newsEntity);
                // Type 379 needs one or two non-empty strings, so index 0 exists; a second image,
                // if present, is not shown.
                Glide.with(context).load(imgs.get(0)).apply(imageOptions).into(((HomeNewsRecyclerAdapter.OneImgViewHolder) holder).newsIv);
            } else {
                return;
            }
            if (clickListener != null) {
                ((HomeNewsRecyclerAdapter.OneImgViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onNewsClick(realPosition, newsEntity);
                    }
                });
            }
        } else if (holder instanceof HomeNewsRecyclerAdapter.ThreeImgViewHolder) {
            LogUtil.log("适配器：：holder-ThreeImgViewHolder");
            final NewsEntity newsEntity = getItem(realPosition);
            if (newsEntity != null) {
                ((HomeNewsRecyclerAdapter.ThreeImgViewHolder) holder).titleTv.setText(newsEntity.getTitle());
                ((HomeNewsRecyclerAdapter.ThreeImgViewHolder) holder).sourceTv.setText(newsEntity.getSource());
                // Type 918 is chosen only when at least three image strings are non-empty, so imgs
                // holds at least three entries here.
                List<String> imgs = nonEmptyImages(newsEntity);
                Glide.with(context).load(imgs.get(0)).apply(imageOptions).into(((HomeNewsRecyclerAdapter.ThreeImgViewHolder) holder).newsIv1);
                Glide.with(context).load(imgs.get(1)).apply(imageOptions).into(((HomeNewsRecyclerAdapter.ThreeImgViewHolder) holder).newsIv2);
                Glide.with(context).load(imgs.get(2)).apply(imageOptions).into(((HomeNewsRecyclerAdapter.ThreeImgViewHolder) holder).newsIv3);
            } else {
                return;
            }
            if (clickListener != null) {
                ((HomeNewsRecyclerAdapter.ThreeImgViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onNewsClick(realPosition, newsEntity);
                    }
                });
            }
        } else if (holder instanceof HomeNewsRecyclerAdapter.AdMedViewHolder) {
            ((HomeNewsRecyclerAdapter.AdMedViewHolder) holder).adFrameLayout.removeAllViews();
            // The frame is emptied just before this call, so a recycled holder holds only the ad
            // added now.
            AdDisplayHelper.showNativeAd(context, ((HomeNewsRecyclerAdapter.AdMedViewHolder) holder).adFrameLayout, 2);

        } else if (holder instanceof HomeNewsRecyclerAdapter.AdSmallViewHolder) {
            ((HomeNewsRecyclerAdapter.AdSmallViewHolder) holder).adFrameLayout.removeAllViews();
            AdDisplayHelper.showNativeAd(context, ((HomeNewsRecyclerAdapter.AdSmallViewHolder) holder).adFrameLayout, 0);

        } else if (holder instanceof HomeNewsRecyclerAdapter.FooterViewHolder) {

        } else if (holder instanceof VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder) {
            LogUtil.log("video -->" + position + ":" + realPosition);
            final YouTubeVideoEntity videoEntity = getItem(realPosition);
            if (videoEntity != null) {
                // Set on a copy of the options before apply() so this load uses the placeholder and
                // error values just picked, and the news rows keep the default ones.
                RequestOptions videoOptions = imageOptions.clone();
                videoOptions.placeholder(RandomDelayPicker.randomGifResId());
                videoOptions.error(RandomDelayPicker.randomGifResId());
                Glide.with(context).load(videoEntity.getThumbnailsHighUrl()).apply(videoOptions).into(((VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder) holder).videoImg);
                ((VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder) holder).vedioTitle.setText(videoEntity.getTitle());
                ((VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder) holder).vedioLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This is checked when tapped, unlike the news rows, so a listener set
                        // after this bind still receives the tap.
                        if (clickListener != null) {
                            clickListener.onNewsClick(realPosition, videoEntity);

                        }
                    }
                });
            }
        } else if (holder instanceof HomeNewsRecyclerAdapter.BigGifViewHolder) {
            LogUtil.log("gif -->" + position + ":" + realPosition);
            final GifsEntity gifEntity = getItem(realPosition);
            if (gifEntity != null) {
                final HomeNewsRecyclerAdapter.BigGifViewHolder gifHolder = (HomeNewsRecyclerAdapter.BigGifViewHolder) holder;
                // Starting state: still frame with the play icon shown, animated view hidden,
                // progress hidden. A GIF still loading for the row this holder showed before is
                // cleared, so it cannot appear here.
                Glide.with(context).clear(gifHolder.ivReal);
                gifHolder.ivReal.setVisibility(View.GONE);
                gifHolder.playGif.setVisibility(View.VISIBLE);
                gifHolder.loadGif.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = gifHolder.ivReal.getLayoutParams();
                // Keeps the GIF's aspect ratio at a width of screenWidth - 10. A 300 x 200 GIF on
                // a 1080 px screen gives 200 * 1070 / 300 = 713 with integer division. Multiplying
                // first keeps small ratios from truncating to zero, and a width of 0 throws
                // ArithmeticException.
                layoutParams.height = gifEntity.getHeight() * (MyApplication.screenWidth - 10) / gifEntity.getWidth();
                gifHolder.ivReal.setLayoutParams(layoutParams);
                gifHolder.iv.getLayoutParams().height = layoutParams.height;
                gifHolder.iv.setLayoutParams(layoutParams);
                String url = gifEntity.getUrl();
                gifHolder.itemView.setTag(url);
                // These change the shared gifOptions, not a copy, so every later load that applies
                // gifOptions uses the ids picked on the latest bind. That includes this row's
                // tap-time load and the GIF-pair rows.
                gifOptions.placeholder(RandomDelayPicker.randomGifResId());
                gifOptions.error(RandomDelayPicker.randomGifResId());
                // asBitmap decodes only a still frame for the preview; the animated GIF is fetched
                // only when the preview is tapped.
                Glide.with(context).asBitmap().load(url).apply(gifOptions).into(gifHolder.iv);
                gifHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view != null) {
                            gifHolder.playGif.setVisibility(View.GONE);
                            // INVISIBLE rather than GONE keeps ivReal's height in the layout while
                            // the progress bar shows.
                            gifHolder.ivReal.setVisibility(View.INVISIBLE);
                            gifHolder.loadGif.setVisibility(View.VISIBLE);
                            // Each tap starts a new request into ivReal, which replaces any
                            // request already attached to that view.
                            Glide.with(context).asGif().load((gifEntity.getUrl())).apply(gifOptions).listener(new RequestListener() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                    // Back to the play icon, so a tap tries again. Returning false
                                    // lets Glide handle the failure on the target.
                                    gifHolder.playGif.setVisibility(View.VISIBLE);
                                    gifHolder.loadGif.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                    // The listener is raw, so Glide passes the resource as Object.
                                    // The cast holds because the request was built with asGif.
                                    return onGifReady((GifDrawable) resource, model, target, dataSource, isFirstResource);
                                }

                                public boolean onGifReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Shows the animated view and hides the icons. Returning false
                                    // lets Glide set the drawable on ivReal.
                                    gifHolder.playGif.setVisibility(View.GONE);
                                    gifHolder.ivReal.setVisibility(View.VISIBLE);
                                    gifHolder.loadGif.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(gifHolder.ivReal);
                        }
                    }
                });
            } else {
                return;
            }
        } else if (holder instanceof DoubleGifViewHolder) {
            final DoubleGifsEntity doubleGifEntity = getItem(realPosition);
            // Both halves must be present, or the holder is left unbound.
            if (doubleGifEntity == null || doubleGifEntity.getOneGifsEntity() == null || doubleGifEntity.getSecondGifsEntity() == null) {
                return;
            }
            gifOptions.placeholder(RandomDelayPicker.randomGifResId());
            gifOptions.error(RandomDelayPicker.randomGifResId());
            ((DoubleGifViewHolder) holder).gif_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        // Both handlers report the same realPosition; only the entity passed tells
                        // which half was tapped.
                        clickListener.onNewsClick(realPosition, doubleGifEntity.getOneGifsEntity());
                    }
                }
            });
            ((DoubleGifViewHolder) holder).gif_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onNewsClick(realPosition, doubleGifEntity.getSecondGifsEntity());
                    }
                }
            });

            // Both load as animated GIFs at once, unlike the single GIF row, which waits for a
            // tap.
            Glide.with(context).asGif().load((doubleGifEntity.getOneGifsEntity().getUrl())).apply(gifOptions).into(((DoubleGifViewHolder) holder).gif_one);
            Glide.with(context).asGif().load((doubleGifEntity.getSecondGifsEntity().getUrl())).apply(gifOptions).into(((DoubleGifViewHolder) holder).gif_second);

        }
    }

    /**
     * Casts to whatever type the caller assigns the result to. Only failures inside data.get, such
     * as an index past the end, are caught and turned into null. Because T is erased, a type
     * mismatch throws ClassCastException at the caller's assignment instead of here.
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
     * Five items give adCount 1 + (3 / 3) = 2, so 7 rows, or 8 with the footer. News sits at 0, 1,
     * 3, 4, 5, ads at 2 and 6, and the footer at 7. An empty list gives 0, so the footer never
     * shows alone.
     */
    @Override
    public int getItemCount() {
        if (data.size() > 0) {

            //非独一无二的广告占位符（会随着新闻数据的变化而变化的广告占位符的个数）the count of ADs in the list
            int adCount = (data.size() > 1) ? 1 : 0;
            // Dividing items by 3 here matches countAdsBefore dividing positions by 4: each block
            // of four rows after position 2 holds three items and one ad.
            adCount = (data.size() > 2) ? (int) ((data.size() - 2) / 3.0f) + adCount : adCount;
            LogUtil.log("====adCount 为======" + adCount);
            return hasFooter ? data.size() + adCount + 1 : data.size() + adCount;
        }

        return 0;
    }

    /**
     * The footer is checked first, then the fixed ad slots 2, 6, 10 and so on, and only then the
     * data, so those positions never read an item. A bean of any other class also gets ad code 2.
     */
    @Override
    public int getItemViewType(int position) {
        //foot的类型
        if (hasFooter && ((position + 1) == getItemCount())) {
            //footer
            return 551;
        }
        //从第三个开始显示广告
        if (position == 2) {
            return 2;
        }
        //之后每三条新闻显示一个广告
        if (position > 2 && (position - 2) % 4 == 0) {
            return 2;
        }

        // Subtracting the ads at or before this position gives the data index; for position 7 that
        // is 7 - 2 = 5.
        INewsBean newsBean = data.get(position - countAdsBefore(position));

        if (newsBean instanceof NewsEntity) {
            // Counts the same filtered list the image branches load, so blank entries never choose
            // a layout that needs more pictures than there are.
            int size = nonEmptyImages((NewsEntity) newsBean).size();
            if (size <= 0) {
                return 491;
            } else if (size == 1 || size == 2) {
                return 379;
            } else {
                return 918;
            }
        } else if (newsBean instanceof YouTubeVideoEntity) {
            return 608;
        } else if (newsBean instanceof GifsEntity) {
            return 879;
        } else if (newsBean instanceof DoubleGifsEntity) {
            return 121;
        } else {
            return 2;
        }
    }

    /** The news item's image strings that are not empty, which pick its row type. */
    static List<String> nonEmptyImages(NewsEntity newsEntity) {
        List<String> imgs = new ArrayList<>();
        for (String img : newsEntity.getImgs()) {
            // TextUtils.isEmpty drops null as well as zero-length strings; the order is kept, so
            // index 0 is the first usable image.
            if (!TextUtils.isEmpty(img)) {
                imgs.add(img);
            }
        }
        return imgs;
    }

    /**
     * Counts the ad rows at positions up to and including position: 0 for 0 and 1, 1 for 2 to 5, 2
     * for 6 to 9, and so on. At 6, 1 + (4 / 4) = 2 covers the ads at 2 and 6. The int cast
     * truncates the float quotient, the same as integer division for these non-negative values.
     */
    public static int countAdsBefore(int position) {
        int firstAdCount = position > 1 ? 1 : 0;
        return (position > 2) ? (int) ((position - 2) / 4.0f) + firstAdCount : firstAdCount;
    }

    /**
     * Null until setClickListener is called. Text and image rows read it at bind time, video and
     * GIF-pair rows read it when tapped, and the single GIF row never calls it.
     */
    private HomeNewsRecyclerAdapter.OnNewsClickListener clickListener;

    public void setClickListener(HomeNewsRecyclerAdapter.OnNewsClickListener clickListener) {

        this.clickListener = clickListener;
    }

    /**
     * Views of a text-only story row, filled by id through its ViewBinder class.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.source_tv)
        public TextView sourceTv;
        @BindView(R.id.item_content_layout)
        public RelativeLayout contentRelativeLayout;

        protected TextViewHolder() {
            super(null);
        }
    }

    /**
     * Views of a story row with one picture.
     */
    public static class OneImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.source_tv)
        public TextView sourceTv;
        @BindView(R.id.news_iv)
        public ImageView newsIv;
        @BindView(R.id.item_content_layout)
        public RelativeLayout contentRelativeLayout;

        protected OneImgViewHolder() {
            super(null);
        }
    }

    /**
     * Views of a story row with three pictures, filled in list order from the non-empty images.
     */
    public static class ThreeImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.source_tv)
        public TextView sourceTv;
        @BindView(R.id.news_iv_1)
        public ImageView newsIv1;
        @BindView(R.id.news_iv_2)
        public ImageView newsIv2;
        @BindView(R.id.news_iv_3)
        public ImageView newsIv3;
        @BindView(R.id.imgs_ll)
        public LinearLayout imgsLl;
        @BindView(R.id.item_content_layout)
        public RelativeLayout contentRelativeLayout;

        protected ThreeImgViewHolder() {
            super(null);
        }
    }


    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        protected FooterViewHolder() {
            super(null);
        }
    }

    public static class AdSmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        protected AdSmallViewHolder() {
            super(null);
        }
    }

    public static class AdMedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_frame_layout)
        public FrameLayout adFrameLayout;

        protected AdMedViewHolder() {
            super(null);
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
     * Binds its two GIF views itself through ButterKnife.bind when constructed with the item view
     * that onCreateViewHolder inflates for type 121.
     */
    public static class DoubleGifViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gif_one)
        public ImageView gif_one;
        @BindView(R.id.gif_second)
        public ImageView gif_second;

        public DoubleGifViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * iv shows the still preview and ivReal the animation. onBindViewHolder and the tap handler
     * switch between them, using playGif as the play icon and loadGif as the progress bar.
     */
    public static class BigGifViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gif_real)
        public ImageView ivReal;
        @BindView(R.id.iv_gif)
        public ImageView iv;
        @BindView(R.id.play_gif)
        public ImageView playGif;
        @BindView(R.id.load_gif)
        public ProgressBar loadGif;

        protected BigGifViewHolder() {
            super(null);
        }
    }
}
