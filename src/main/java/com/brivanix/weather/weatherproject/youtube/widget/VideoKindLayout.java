/*
 * Implements a horizontal strip of five video-category buttons inflated from layout_video_kind.
 * onClick maps each button's view id to an ItemType and passes it to one optional listener. The
 * strip keeps no selection state and never changes its own appearance.
 */
package com.brivanix.weather.weatherproject.youtube.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brivanix.weather.weatherproject.R;

public class VideoKindLayout extends LinearLayout implements View.OnClickListener {
    private Context context;
    private View rootView;

    private LinearLayout hotLayout;
    private LinearLayout comedyLayout;
    private LinearLayout curiousLayout;
    private LinearLayout matchLayout;
    private LinearLayout newsLayout;
    /**
     * Clicks emit only hot, comedy, curious, match and news; weather is never produced by this
     * class.
     */
    public enum ItemType{
        hot, comedy, curious, match, news, weather
    }

    public VideoKindLayout(Context context) {
        super(context);
        initView(context);
    }

    public VideoKindLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoKindLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * findViews must run before setClickListeners, because the listeners are attached to the views
     * it finds.
     */
    private void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        inflateLayout();
        setClickListeners();
    }

    private void inflateLayout() {
        // Inflated without a parent, so the MATCH_PARENT params below set the inflated root's
        // size.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_video_kind, null, false);
        findViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
        setClickListeners();
    }

    /**
     * Each id must exist in layout_video_kind; a missing one leaves a null field and makes
     * setClickListeners throw.
     */
    private void findViews() {
        this.hotLayout = (LinearLayout)rootView.findViewById(R.id.hot_item_layout);
        this.comedyLayout = (LinearLayout)rootView.findViewById(R.id.comedy_item_layout);
        this.curiousLayout = (LinearLayout)rootView.findViewById(R.id.curious_item_layout);
        this.matchLayout = (LinearLayout)rootView.findViewById(R.id.match_item_layout);
        this.newsLayout = (LinearLayout)rootView.findViewById(R.id.news_item_layout);
    }

    private void setClickListeners() {
        this.hotLayout.setOnClickListener(this);
        this.comedyLayout.setOnClickListener(this);
        this.curiousLayout.setOnClickListener(this);
        this.matchLayout.setOnClickListener(this);
        this.newsLayout.setOnClickListener(this);
    }

    public ItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * This is public, so callers can assign it directly as well as through the setter.
     */
    public VideoKindLayout.ItemClickListener itemClickListener;
    public interface ItemClickListener{
        void onItemClick(ItemType itemType);
    }

    @Override
    public void onClick(View v) {
        // When no listener is set, taps are silently dropped.
        if(itemClickListener == null)
        {
            return;
        }

        // Ids that match none of the cases produce no callback.
        switch (v.getId())
        {
            case R.id.hot_item_layout:
                itemClickListener.onItemClick(ItemType.hot);
                break;
            case R.id.comedy_item_layout:
                itemClickListener.onItemClick(ItemType.comedy);
                break;
            case R.id.curious_item_layout:
                itemClickListener.onItemClick(ItemType.curious);
                break;
            case R.id.match_item_layout:
                itemClickListener.onItemClick(ItemType.match);
                break;
            case R.id.news_item_layout:
                itemClickListener.onItemClick(ItemType.news);
        }
    }
}
