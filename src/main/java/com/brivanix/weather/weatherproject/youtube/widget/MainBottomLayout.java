/*
 * Implements a three-tab bottom bar (weather, news, theme) by inflating item_main_bottom into this
 * horizontal LinearLayout. Taps, setChecked and selectItem all go through applySelection.
 * applySelection first calls resetItems to paint every tab in its unselected look, then highlights
 * the chosen tab, records it in selectedType and logs an event. The news tab also keeps a
 * newsSelected flag that decides which unselected icon and size it shows. The first news selection
 * schedules a delayed main-thread message that clears the flag and restores the larger icon; that
 * message is cancelled when the view is detached.
 */
package com.brivanix.weather.weatherproject.youtube.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;

import app.util.AdDialogUtils;

import java.util.Date;

public class MainBottomLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Constructor context, used for resources, dp conversion and AdDialogUtils lookups.
     */
    private Context context;
    private View rootView;

    LinearLayout weatherLayout;
    ImageView weatherIcon;
    TextView weatherText;

    LinearLayout newsLayout;
    ImageView newsIcon;
    TextView newsText;

    LinearLayout themeLayout;
    ImageView themeIcon;
    TextView themeText;

    /**
     * Wall-clock milliseconds since the epoch of the most recent news selection.
     */
    private long newsSelectedTime;
    /**
     * Last tab passed to applySelection. The constructors do not call applySelection, so the icons
     * and backgrounds show the XML defaults until the first selection, even though this starts as
     * weather.
     */
    private ItemType selectedType = ItemType.weather;
    public enum ItemType{
        weather, news, theme
    }

    /**
     * Set by applySelection(news) and cleared only by the delayed handler message. While true,
     * resetItems shows the plain news icon with no left margin; while false, it shows the "new"
     * icon, wider and indented.
     */
    private boolean newsSelected = false;
    // Restores the "new" news icon some time after the news tab was selected
    private Handler newsResetHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Only this message code is handled; any other code is ignored. The flag is
                // cleared first so later resetItems calls also keep the "new" style.
                case 735:
                    newsSelected = false;
                    if(newsIcon != null)
                    {
                        newsIcon.setImageResource(R.drawable.explore_new_not_select);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)newsIcon.getLayoutParams();
                        // Only the left margin changes; the top, right and bottom margins are
                        // copied back unchanged.
                        params.setMargins(MyApplication.dpToPx(context, 8.0F),params.topMargin,params.rightMargin,params.bottomMargin);
                        params.width = context.getResources().getDimensionPixelSize(R.dimen.bottom_img_big_size);
                        // Reassigning the params makes the new width and margin take effect in
                        // layout.
                        newsIcon.setLayoutParams(params);
                    }
                    break;
            }
        }
    };

    public MainBottomLayout(Context context) {
        super(context);
        initView(context);
    }

    public MainBottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MainBottomLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Order matters: the child views must be found before listeners can be attached to them.
     */
    private void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        inflateLayout();
        setClickListeners();
    }

    private void inflateLayout() {
        // With a null parent the root's XML layout params are not applied, so the MATCH_PARENT
        // params below decide how it fills this bar.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.item_main_bottom, null, false);
        findViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
    }

    private void findViews() {
        // Every id must exist in item_main_bottom, or the field is null and setClickListeners or
        // resetItems will throw.
        weatherLayout = (LinearLayout)rootView.findViewById(R.id.weather_item_layout);
        weatherIcon = (ImageView)rootView.findViewById(R.id.weather_bottom_iv);
        weatherText = (TextView)rootView.findViewById(R.id.weather_bottom_tv);

        newsLayout = (LinearLayout) rootView.findViewById(R.id.news_item_layout);
        newsIcon = (ImageView)rootView.findViewById(R.id.news_bottom_iv);
        newsText = (TextView)rootView.findViewById(R.id.news_bottom_tv);

        themeLayout = (LinearLayout)rootView.findViewById(R.id.theme_item_layout);
        themeIcon = (ImageView)rootView.findViewById(R.id.theme_bottom_iv);
        themeText = (TextView)rootView.findViewById(R.id.theme_bottom_tv);
    }

    private void setClickListeners() {
        this.weatherLayout.setOnClickListener(this);
        this.newsLayout.setOnClickListener(this);
        this.themeLayout.setOnClickListener(this);
    }

    /**
     * Puts all three tabs into the unselected colour and icon so applySelection only has to
     * highlight one.
     */
    private void resetItems() {
        weatherIcon.setImageResource(R.drawable.weather_not_select);
        weatherLayout.setBackgroundColor(Color.parseColor("#415057"));

        if(newsSelected)
        {
            newsIcon.setImageResource(R.drawable.explore_not_select);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)newsIcon.getLayoutParams();
            params.setMargins(0,params.topMargin,params.rightMargin,params.bottomMargin);
            params.width = context.getResources().getDimensionPixelSize(R.dimen.bottom_img_size);
        }
        else
        {
            newsIcon.setImageResource(R.drawable.explore_new_not_select);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)newsIcon.getLayoutParams();
            params.setMargins(MyApplication.dpToPx(context, 8.0F),params.topMargin,params.rightMargin,params.bottomMargin);
            params.width = context.getResources().getDimensionPixelSize(R.dimen.bottom_img_big_size);
            newsIcon.setLayoutParams(params);
        }
        newsLayout.setBackgroundColor(Color.parseColor("#415057"));

        // The unselected theme icon is theme1, and the selected one is theme.
        themeIcon.setImageResource(R.drawable.theme1);
        themeLayout.setBackgroundColor(Color.parseColor("#415057"));
    }

    /**
     * Same effect as selectItem: it restyles and logs the event but does not notify
     * itemClickListener.
     */
    public void setChecked(ItemType type)
    {
        applySelection(type);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * May be null; onClick checks it before each call.
     */
    private ItemClickListener itemClickListener;
    public interface ItemClickListener{
        void onItemClick(View view, ItemType type);
    }

    @Override
    public void onClick(View v) {
        // The listener is notified before applySelection runs. If it reads the bar's state inside
        // onItemClick, it still sees the previous tab: tapping theme while on weather reports
        // theme, but selectedType is still weather at that moment.
        switch (v.getId()) {
            case R.id.weather_item_layout:
                if(itemClickListener != null)
                {
                    itemClickListener.onItemClick(v, ItemType.weather);
                }
                applySelection(ItemType.weather);
                break;
            case R.id.news_item_layout:
                if(itemClickListener != null)
                {
                    itemClickListener.onItemClick(v, ItemType.news);
                }
                applySelection(ItemType.news);
                break;
            case R.id.theme_item_layout:
                if(itemClickListener != null)
                {
                    itemClickListener.onItemClick(v, ItemType.theme);
                }
                applySelection(ItemType.theme);
                break;
        }
    }

    /**
     * Shared by clicks and programmatic selection, so both restyle and log through AdDialogUtils
     * in the same way.
     */
    private void applySelection(ItemType type) {
        resetItems();

        switch (type)
        {
            case weather:
                weatherIcon.setImageResource(R.drawable.weather_select);
                weatherLayout.setBackgroundColor(Color.parseColor("#33474e"));
                selectedType = ItemType.weather;
                AdDialogUtils.getInstance(context).logEvent("底部按钮点击", "点击种类", "weather");
                break;
            case news:
                // Scheduled only when the flag is false, so repeat news selections do not queue
                // more messages. The 1800000 ms (30 minute) delay counts from the first selection,
                // not the latest one.
                if(!newsSelected)
                {
                    newsResetHandler.sendEmptyMessageDelayed(735, 1800000);
                }
                newsIcon.setImageResource(R.drawable.explore_select);
                // Matches the layout resetItems uses while newsSelected is true: no left margin
                // and the smaller bottom_img_size width.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)newsIcon.getLayoutParams();
                params.setMargins(0,params.topMargin,params.rightMargin,params.bottomMargin);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.bottom_img_size);
                newsIcon.setLayoutParams(params);
                newsLayout.setBackgroundColor(Color.parseColor("#33474e"));

                newsSelectedTime = new Date().getTime();
                newsSelected = true;
                selectedType = ItemType.news;
                AdDialogUtils.getInstance(context).logEvent("底部按钮点击", "点击种类", "news");
                break;
            case theme:
                themeIcon.setImageResource(R.drawable.theme);
                themeLayout.setBackgroundColor(Color.parseColor("#33474e"));
                selectedType = ItemType.theme;
                AdDialogUtils.getInstance(context).logEvent("底部按钮点击", "点击种类", "theme");
                break;
        }
    }

    public void selectItem(ItemType type) {
        applySelection(type);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending reset so the handler does not update the icon after the view has left
        // the window.
        newsResetHandler.removeMessages(735);
    }
}
