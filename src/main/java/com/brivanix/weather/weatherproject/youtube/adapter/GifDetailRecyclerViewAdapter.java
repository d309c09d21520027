/*
 * Feeds a staggered-grid RecyclerView for one GIF's detail page. It shows three fixed rows at the
 * top, a header with the selected GIF and its download and share buttons, a native ad and a title
 * row, then one row per GIF in data. getItemViewType maps positions to view types,
 * onCreateViewHolder turns those into holders, and onBindViewHolder fills them, reading data at
 * position minus 3. onViewAttachedToWindow stretches the three top rows across every column.
 * Clicks go to the OnGifActionListener given to setListener, and all Glide loads share one
 * RequestOptions object.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.util.AdDisplayHelper;
import app.util.BaseRecyclerAdapter;
import app.util.LogUtil;
import app.util.RandomDelayPicker;

import java.util.List;

public class GifDetailRecyclerViewAdapter extends BaseRecyclerAdapter<GifsEntity> {
    private Context mContext;
    private OnGifActionListener listener;
    /**
     * Built once and reused by every load; each bind sets a randomly picked resource as its
     * placeholder and error image before the request.
     */
    private RequestOptions requestOptions;
    /**
     * GIF shown in the header row; when null the header keeps its layout defaults and gets no
     * click handlers.
     */
    private GifsEntity headerEntity;

    /**
     * 构造参数
     *
     * @param context
     * @param datas
     */
    public GifDetailRecyclerViewAdapter(Context context, List<GifsEntity> datas, GifsEntity entity) {
        super(context, datas);
        mContext = context;
        // Placeholder and error start as fixed images; fit-center scaling, normal priority and
        // caching of the decoded resource on disk apply to every load.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_loading_img)
                .error(R.mipmap.default_error_img)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter();
        headerEntity = entity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 953 builds a GIF cell, 551 a footer, 485 the header, 809 the ad row and 540 the title
        // row; any other type returns null. Only the GIF cell inflates through
        // LayoutInflater.from(mContext); the rest use the base class inflater.
        if (viewType == 953) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gif_recycler_view, parent, false);
            viewHolder = new GifViewHolder(view);
        } else if (viewType == 551) {
            View view = inflater.inflate(R.layout.item_recycler_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else if (viewType == 485) {
            View view = inflater.inflate(R.layout.item_gif_recycler_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == 809) {
            View view = inflater.inflate(R.layout.item_gif_recycler_ad, parent, false);
            viewHolder = new AdViewHolder(view);
        } else if (viewType == 540) {
            View view = inflater.inflate(R.layout.item_gif_recycler_text_title, parent, false);
            viewHolder = new TitleViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GifViewHolder) {
            // Rows 0 to 2 are the fixed top rows, so row 3 shows data.get(0); a shifted index
            // outside data binds nothing.
            final int dataPos = position - 3;
            if (dataPos < 0 || dataPos >= data.size()) return;
            ViewGroup.LayoutParams params = ((GifViewHolder) holder).gif_item.getLayoutParams();
            // Keeps the GIF's aspect ratio at half of (screen width minus 40) pixels. On a
            // 1080-pixel screen a 400x300 GIF gets 300*1040/800 = 390. The 2f makes the division
            // floating point, and the cast truncates.
            params.height = (int) (data.get(dataPos).getHeight() * (MyApplication.screenWidth - 40) / (data.get(dataPos).getWidth() * 2f));
            ((GifViewHolder) holder).gif_item.setLayoutParams(params);
            requestOptions.placeholder(RandomDelayPicker.randomGifResId());
            requestOptions.error(RandomDelayPicker.randomGifResId());
            Glide.with(mContext).asGif().apply(requestOptions).load(data.get(dataPos).getUrl()).into(((GifViewHolder) holder).gif_item);

            ((GifViewHolder) holder).gif_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // dataPos is fixed at bind time, while the listener is read at click time,
                        // so a listener set after binding still receives these clicks.
                        listener.onItemClick(((GifViewHolder) holder).gif_item, dataPos, data.get(dataPos));
                    }
                }
            });

        } else if (holder instanceof FooterViewHolder) {
            // Sized like the last GIF cell with the same half-width formula; hidden when there is
            // no data.
            if (data != null && data.size() > 0) {
                ((FooterViewHolder) holder).mFooterLinearLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = ((FooterViewHolder) holder).mFooterLinearLayout.getLayoutParams();
                params.height = (int) (data.get(data.size() - 1).getHeight() * (MyApplication.screenWidth - 40) / (data.get(data.size() - 1).getWidth() * 2f));
                LogUtil.log("FooterView高度------->" + params.height);
                ((FooterViewHolder) holder).mFooterLinearLayout.setLayoutParams(params);
            } else {
                ((FooterViewHolder) holder).mFooterLinearLayout.setVisibility(View.GONE);
            }
        } else if (holder instanceof HeaderViewHolder) {
            if (null != headerEntity) {
                ((HeaderViewHolder) holder).mDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onDownloadClick(headerEntity);
                        }
                    }
                });
                ((HeaderViewHolder) holder).mShareImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onShareClick(headerEntity);
                        }
                    }
                });
                ViewGroup.LayoutParams params = ((HeaderViewHolder) holder).mGifDetailImg.getLayoutParams();
                // Spans the screen width minus twice 8dp, keeping the aspect ratio. If 8dp is 24
                // pixels on a 1080-pixel screen, a 400x300 GIF gets 300*1032/400 = 774.
                params.height = (int) (headerEntity.getHeight() * (MyApplication.screenWidth - MyApplication.dpToPx(MyApplication.instance, 8f) * 2) / (float) headerEntity.getWidth());
                ((HeaderViewHolder) holder).mGifDetailImg.setLayoutParams(params);
                requestOptions.placeholder(RandomDelayPicker.randomGifResId());
                requestOptions.error(RandomDelayPicker.randomGifResId());
                Glide.with(mContext).asGif().apply(requestOptions).load(headerEntity.getUrl()).into(((HeaderViewHolder) holder).mGifDetailImg);
                ((HeaderViewHolder) holder).mSourceTv.setText(mContext.getResources().getString(R.string.source) + ": " + headerEntity.getSource());
            }
        } else if (holder instanceof AdViewHolder) {
            // Fills the ad container through AdDisplayHelper with 2 as the last argument; this
            // repeats on every bind of the ad row.
            AdDisplayHelper.showNativeAd(mContext, ((AdViewHolder) holder).mAdNativeLayout, 2);//展示详情顶部广告
        } else if (holder instanceof TitleViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows plus one per GIF, so an empty list still shows the header, ad and title
        // rows.
        return data.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (485), 1 the ad (809), 2 the title (540), and every position
        // from 3 on is a GIF cell (953).
        return position == 0 ? 485 : position == 1 ? 809 :
                position == 2 ? 540 : 953;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only items laid out by a StaggeredGridLayoutManager are changed; there positions 0 to 2
        // become full span so they cover every column.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == 1 || holder.getLayoutPosition() == 2)) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    public void setListener(OnGifActionListener listener) {
        this.listener = listener;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footer_view_layout)
        public LinearLayout mFooterLinearLayout;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike the other holders it is an inner class, so each instance keeps a reference to its
     * adapter.
     */
    public class GifViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gif_item_iv)
        public ImageView gif_item;
        @BindView(R.id.gif_item_layout)
        public LinearLayout gif_item_layout;

        public GifViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gif_detail_img)
        public ImageView mGifDetailImg;
        @BindView(R.id.source_tv)
        public TextView mSourceTv;
        @BindView(R.id.download_img)
        public ImageView mDownloadImg;
        @BindView(R.id.share_img)
        public ImageView mShareImg;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_native_layout)
        public FrameLayout mAdNativeLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound views; the title row shows only what its layout defines.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick receives the tapped image view, the index into data rather than the row
     * position, and the entity; download and share receive the header entity.
     */
    public interface OnGifActionListener {
        void onItemClick(View view, int pos, GifsEntity entity);

        void onDownloadClick(GifsEntity entity);

        void onShareClick(GifsEntity entity);
    }

}
