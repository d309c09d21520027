/*
 * Feeds a RecyclerView with one cell per GIF in data plus a single footer row at the end.
 * getItemViewType marks the last position as the footer (551) and every other as a GIF cell (953).
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sizes each cell from the
 * GIF's own width and height before loading it with Glide. Cell clicks go to the
 * OnGifItemClickListener given to setListener.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.util.BaseRecyclerAdapter;
import app.util.LogUtil;
import app.util.RandomDelayPicker;

import java.util.List;

public class GifRecyclerViewAdapter extends BaseRecyclerAdapter<GifsEntity> {
    private OnGifItemClickListener listener;
    /**
     * Shared by every load; placeholder and error start as gif_df_1 and are re-picked at random on
     * each bind.
     */
    private RequestOptions requestOptions;

    /**
     * 构造参数
     *
     * @param context
     * @param datas
     */
    public GifRecyclerViewAdapter(Context context, List<GifsEntity> datas) {
        super(context, datas);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.gif_df_1)
                .error(R.mipmap.gif_df_1)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than 953 or 551 returns null; getItemViewType only yields these two.
        if (viewType == 953) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gif_recycler_view, parent, false);
            viewHolder = new GifViewHolder(view);
        } else if (viewType == 551) {
            View view = inflater.inflate(R.layout.item_recycler_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Nothing comes before the data, so a GIF row's position is its index in data.
        if (holder instanceof GifViewHolder) {
            ViewGroup.LayoutParams params = ((GifViewHolder) holder).gif_item.getLayoutParams();
            // Aspect-preserving half-width rule: on a 720-pixel screen a GIF 200 wide and 400 high
            // gets 400*680/400 = 680.
            params.height = (int) (data.get(position).getHeight() * (MyApplication.screenWidth - 40) / (data.get(position).getWidth() * 2f));
            ((GifViewHolder) holder).gif_item.setLayoutParams(params);
            requestOptions.placeholder(RandomDelayPicker.randomGifResId());
            requestOptions.error(RandomDelayPicker.randomGifResId());
            Glide.with(context).asGif().apply(requestOptions).load(data.get(position).getUrl()).into(((GifViewHolder) holder).gif_item);

            ((GifViewHolder) holder).gif_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // position is the bind-time value captured as final; the listener itself
                        // is read at click time.
                        listener.onItemClick(((GifViewHolder) holder).gif_item, position,data.get(position));
                    }
                }
            });

        } else if (holder instanceof FooterViewHolder) {
            // Takes the last GIF's height so the footer matches a cell; with no data it is hidden
            // and is the only row.
            if (data != null && data.size() > 0) {
                ((FooterViewHolder) holder).mFooterLinearLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = ((FooterViewHolder) holder).mFooterLinearLayout.getLayoutParams();
                params.height = (int) (data.get(data.size() - 1).getHeight() * (MyApplication.screenWidth - 40) / (data.get(data.size() - 1).getWidth() * 2f));
                LogUtil.log("FooterView高度------->" + params.height);
                ((FooterViewHolder) holder).mFooterLinearLayout.setLayoutParams(params);
            } else {
                ((FooterViewHolder) holder).mFooterLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still has one row.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 GIFs the count is 5, so position 4 is the footer and positions 0 to 3 are GIF
        // cells.
        return (position + 1) == getItemCount() ? 551 : 953;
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

    public interface OnGifItemClickListener {
        void onItemClick(View view, int pos,GifsEntity entity);
    }

    public void setListener(OnGifItemClickListener listener) {
        this.listener = listener;
    }

}
