/*
 * Shows a list of video entities as a RecyclerView with one header row, one row per entity and a
 * trailing footer row. getItemCount and getItemViewType decide the row type by position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the entity
 * rows, loading thumbnails with Glide and shortening the publish time. Entity rows map to data by
 * subtracting one from the adapter position, and clicks report that data index through the
 * listener set by setItemClickListener.
 */
package com.brivanix.weather.weatherproject.youtube.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.BaseRecyclerAdapter;
import app.util.RandomDelayPicker;

import java.util.List;

public class VedioNewsDetailRecyclerAdapter extends BaseRecyclerAdapter<YouTubeVideoEntity> {
    /**
     * These three view type values only need to differ from one another; getItemViewType returns
     * them and onCreateViewHolder matches on them.
     */
    private static final int TYPE_TEXT = 310;
    private static final int TYPE_COMMON = 724;
    private static final int TYPE_FOOTER = 455;

    /**
     * One options object is shared by every thumbnail load; onBindViewHolder replaces its
     * placeholder and error images on each bind before applying it.
     */
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.default_loading_img).error(R.mipmap.default_error_img).centerCrop();

    public VedioNewsDetailRecyclerAdapter(Context context, List<YouTubeVideoEntity> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TEXT){
            return new TextViewHolder(inflater.inflate(R.layout.item_recycler_vedio_detail_text,parent,false));
        }else if (viewType == TYPE_COMMON){
            return new CommenViewHolder(inflater.inflate(R.layout.item_recycler_vedio_detail_commen,parent,false));
        }else if (viewType == TYPE_FOOTER){
            return new FooterViewHolder(inflater.inflate(R.layout.item_recycler_footer,parent,false));
        }
        // Any view type other than the three constants yields null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder){

        }else if (holder instanceof CommenViewHolder){
            // the first row is the header, so list items are shifted by one
            int dataIndex = position - 1;
            requestOptions.placeholder(RandomDelayPicker.randomGifResId());
            requestOptions.error(RandomDelayPicker.randomGifResId());
            Glide.with(context).load(data.get(dataIndex).getThumbnailsMediumUrl()).apply(requestOptions).into(((CommenViewHolder) holder).mVedioImg);
            ((CommenViewHolder) holder).mVedioTitle.setText(data.get(dataIndex).getTitle());
            ((CommenViewHolder) holder).mVedioMsg.setText(extractDate(data.get(dataIndex).getPublishedAt()) );
            ((CommenViewHolder) holder).mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null){
                        // dataIndex is fixed when the row is bound, so the listener receives the
                        // data position from bind time rather than a later adapter position.
                        itemClickListener.onItemClick(dataIndex,data.get(dataIndex));
                    }
                }
            });
        }else if (holder instanceof FooterViewHolder){

        }
    }

    /**
     * Returns the text before the first "T", so an ISO-style timestamp keeps only its date part; a
     * string without "T" comes back whole, because split returns it as the single element.
     */
    private String extractDate(String time){
        String[] utctmp = time.split("T");
        if (utctmp != null && utctmp.length > 0){
            return utctmp[0];
        }else {
            return time;
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows hold the header and footer: with 3 entities the count is 5, position 0 is
        // the header, positions 1 to 3 map to data 0 to 2, and position 4 is the footer.
        return data.size() + 2;
    }
    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so with empty data the count is 2 and position 1 becomes
        // the footer, and no entity row asks for data.
        if (position == 0){
            return TYPE_TEXT;
        }else if ((position + 1) == getItemCount()){
            return TYPE_FOOTER;
        }
        return TYPE_COMMON;
    }

    /**
     * Header holder with no bound views; onBindViewHolder leaves it as inflated.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder{
        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holds the thumbnail, title, date text and clickable container of an entity row, filled by
     * ButterKnife from the row layout.
     */
    public static class CommenViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.vedio_img)
        public ImageView mVedioImg;
        @BindView(R.id.vedio_title)
        public TextView mVedioTitle;
        @BindView(R.id.vedio_msg)
        public TextView mVedioMsg;
        @BindView(R.id.vedio_detail_layout)
        public RelativeLayout mRelativeLayout;
        public CommenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Footer holder exposing its progress bar; onBindViewHolder does not change it.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    //item点击监听事件
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position,YouTubeVideoEntity entity);
    }

    /**
     * onClick reads this field at tap time, so replacing or clearing the listener also affects
     * rows that are already bound.
     */
    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }
}
