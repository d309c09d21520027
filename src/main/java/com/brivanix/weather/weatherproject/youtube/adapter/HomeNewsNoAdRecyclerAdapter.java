/*
 * Shows NewsEntity rows in a RecyclerView and picks one of three layouts for each row from how
 * many non-empty image strings the entry has, with an optional loading footer as the last row.
 * getItemViewType maps each position to a numeric type code. onCreateViewHolder inflates the
 * layout and holder for that code. onBindViewHolder fills in the title and source, loads images
 * through Glide and attaches a click handler. The data, inflater and context fields are inherited
 * from the base adapter. showFooter is fixed at construction, and requestOptions is shared by
 * every image load.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.BaseRecyclerAdapter;
import app.util.LogUtil;

import java.util.List;

public class HomeNewsNoAdRecyclerAdapter extends BaseRecyclerAdapter<NewsEntity> {
    /**
     * Built once in the constructor and applied to every Glide load, so an image view shows the
     * loading placeholder until its picture arrives and shows the error image if the load fails.
     */
    private RequestOptions requestOptions;
    /**
     * Null until setItemClickListener is called; while it is null, onBindViewHolder attaches no
     * click handler.
     */
    private OnItemClickListener itemClickListener;
    /**
     * When true, one extra position after the last entry becomes the footer row; it is set only in
     * the constructor.
     */
    private boolean showFooter;

    /**
     * Inflates the layout for the type code from getItemViewType without attaching it to parent,
     * because RecyclerView attaches item views itself. A code other than the four handled here
     * leaves viewHolder null, and null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 491) {
            viewHolder = new TextViewHolder(inflater.inflate(R.layout.item_recycler_text, parent, false));
        } else if (viewType == 379) {
            viewHolder = new OneImgViewHolder(inflater.inflate(R.layout.item_recyler_one_img, parent, false));
        } else if (viewType == 918) {
            viewHolder = new ThreeImgViewHolder(inflater.inflate(R.layout.item_recyler_three_img, parent, false));
        } else if (viewType == 551) {
            viewHolder = new FooterViewHolder(inflater.inflate(R.layout.item_recycler_footer, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LogUtil.log("适配器：：position-" + position);
        // A negative position has no entry in data, so binding stops before any data.get call.
        if (position < 0) {
            return;
        }
        // The holder class chosen in onCreateViewHolder decides which fields are filled; the
        // footer keeps its views exactly as they were inflated.
        if (holder instanceof TextViewHolder) {
            LogUtil.log("适配器：：holder-TextViewHolder");
            ((TextViewHolder) holder).titleTv.setText(data.get(position).getTitle());
            ((TextViewHolder) holder).sourceTv.setText(data.get(position).getSource());
            // Whether a handler is attached is decided at bind time. The handler reads
            // itemClickListener only when it is clicked, so a listener set later also receives
            // clicks from rows that were already bound.
            if (itemClickListener != null) {
                ((TextViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the final parameter captured at bind time, so a click
                        // reports the position the row had when it was last bound.
                        itemClickListener.onItemClick(position);
                    }
                });
            }
        } else if (holder instanceof OneImgViewHolder) {
            LogUtil.log("适配器：：holder-OneImgViewHolder");
            ((OneImgViewHolder) holder).titleTv.setText(data.get(position).getTitle());
            ((OneImgViewHolder) holder).sourceTv.setText(data.get(position).getSource());
            // A 379 row has one or two non-empty image strings; the first of them is loaded here.
            List<String> imgs = HomeNewsComplexAdapter.nonEmptyImages(data.get(position));
            // Glide scopes the request to context, and the placeholder from requestOptions stays
            // visible until the first non-empty image loads.
            Glide.with(context).load(imgs.get(0)).apply(requestOptions).into(((OneImgViewHolder) holder).newsIv);
            if (itemClickListener != null) {
                ((OneImgViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position);
                    }
                });
            }
        } else if (holder instanceof ThreeImgViewHolder) {
            LogUtil.log("适配器：：holder-ThreeImgViewHolder");
            ((ThreeImgViewHolder) holder).titleTv.setText(data.get(position).getTitle());
            ((ThreeImgViewHolder) holder).sourceTv.setText(data.get(position).getSource());
            // getItemViewType returns 918 only when at least three entries are non-empty, so
            // indices 0 to 2 of the non-empty ones exist.
            List<String> imgs = HomeNewsComplexAdapter.nonEmptyImages(data.get(position));
            // Each image view gets its own request, filled in order; any non-empty images after
            // the third are not shown.
            Glide.with(context).load(imgs.get(0)).apply(requestOptions).into(((ThreeImgViewHolder) holder).newsIv1);
            Glide.with(context).load(imgs.get(1)).apply(requestOptions).into(((ThreeImgViewHolder) holder).newsIv2);
            Glide.with(context).load(imgs.get(2)).apply(requestOptions).into(((ThreeImgViewHolder) holder).newsIv3);
            if (itemClickListener != null) {
                ((ThreeImgViewHolder) holder).contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position);
                    }
                });
            }
        } else if (holder instanceof FooterViewHolder) {

        }

    }

    /**
     * An empty data list gives 0 rows even when showFooter is true, so the footer never appears on
     * its own. With 10 entries and the footer on, the count is 11 and positions run from 0 to 10.
     */
    @Override
    public int getItemCount() {
        if (data.size() <= 0)
            return 0;
        return showFooter ? data.size() + 1 : data.size();
    }

    // 491: text only, 379: one or two images, 918: three or more images, 551: footer
    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The footer check comes first because the last position has no entry in data. With 10
        // entries and the footer on, position 10 gives 10 + 1 == 11 and returns 551 before
        // data.get(10) is reached.
        if (showFooter && position + 1 == getItemCount()) {
            viewType = 551;
        } else {
            // Example: an entry with two non-empty image strings gives num 2 and type 379, and an
            // entry with four gives 918.
            int num = HomeNewsComplexAdapter.nonEmptyImages(data.get(position)).size();
            if (num <= 0) {
                viewType = 491;
            } else if (num == 1 || num == 2) {
                viewType = 379;
            } else {
                viewType = 918;
            }
        }

        return viewType;
    }

    /**
     * Holder for 491 rows, built on item_recycler_text.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.source_tv)
        public TextView sourceTv;
        @BindView(R.id.item_content_layout)
        public RelativeLayout contentRelativeLayout;

        public TextViewHolder(View itemView) {
            super(itemView);
            // Binding the views once per holder here means onBindViewHolder only reads these
            // fields and never looks views up.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for 379 rows; its single newsIv receives the first non-empty image.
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

        public OneImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for 918 rows; newsIv1 to newsIv3 take the first three non-empty images in order.
     */
    public static class ThreeImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.source_tv)
        public TextView sourceTv;
        @BindView(R.id.imgs_ll)
        public LinearLayout imgsLl;
        @BindView(R.id.news_iv_1)
        public ImageView newsIv1;
        @BindView(R.id.news_iv_2)
        public ImageView newsIv2;
        @BindView(R.id.news_iv_3)
        public ImageView newsIv3;
        @BindView(R.id.item_content_layout)
        public RelativeLayout contentRelativeLayout;

        public ThreeImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the trailing 551 row. onBindViewHolder sets nothing on it, so what it shows comes
     * from item_recycler_footer as inflated.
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
     * Protected, so instances are created by subclasses or by code in this package. items goes to
     * the base class as the data list, and no setter exists here for showFooter.
     */
    protected HomeNewsNoAdRecyclerAdapter(Context context, List<NewsEntity> items, boolean showFooter) {
        super(context, items);
        this.showFooter = showFooter;
        requestOptions = new RequestOptions().placeholder(R.mipmap.default_loading_img).error(R.mipmap.default_error_img);
    }

    /**
     * Rows bound while the listener was null got no handler, and they gain one only when they are
     * bound again.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position the clicked row was bound at, which indexes the same data list
     * the row was filled from.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
