/*
 * Lock-screen centre page that shows a clock, the current weather for the selected city, and
 * buttons that open the main activity or an ad display. The constructor inflates the layout and
 * injects the annotated fields. init() then fills the views, wires the click handlers and starts
 * two clock updaters that share the time TextViews: a self-reposting 10-second runnable and an
 * ACTION_TIME_TICK receiver. Both are set up in init() and torn down in onDetachedFromWindow(). A
 * shared-preferences flag controls the red dot on the shop button until the shop is opened.
 */
package com.brivanix.weather.weatherproject.view.lockview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.MainAppActivity;
import com.brivanix.weather.weatherproject.bean.WeatherNewCurrently;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import app.util.TemperatureFormatter;
import app.util.AdDialogUtils;
import app.util.ActivityTransitions;
import app.util.CurrentWeatherRepository;
import app.util.AppPrefs;
import app.util.TimeFormatUtils;
import app.util.AdDisplayManager;

public class ScreenCenterView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "ScreenActivity";

    private Context mContext;
    @ViewInject(R.id.bg)
    ImageView mBg;

    Handler mHandler = new Handler();
    @ViewInject(R.id.hhmm_time)
    TextView mHHMMTime;
    @ViewInject(R.id.week_name)
    TextView mWeekName;
    @ViewInject(R.id.month_name)
    TextView mMonthName;
    @ViewInject(R.id.shop_button)
    ImageButton mShop;
    @ViewInject(R.id.red_circle)
    ImageView mCircle;
    @ViewInject(R.id.lock_screen_city)
    TextView mCityName;
    @ViewInject(R.id.lock_screen_min)
    TextView mTempMin;
    @ViewInject(R.id.lock_screen_max)
    TextView mTempMax;
    @ViewInject(R.id.lock_screen_summery)
    TextView mSummery;
    @ViewInject(R.id.notification_weather_icon)
    ImageView mWeatherIcon;
    @ViewInject(R.id.iv_asnc_logo1)
    ImageView mIvAsncLogo;
    @ViewInject(R.id.lock_screen_layout)
    LinearLayout mWeatherLayout;
    @ViewInject(R.id.iv_ad_display)
    ImageButton mADPlayer;
    private boolean mIsHide;
    private SharedPreferences sharedPreferences;
    private ViewPager mViewPager;
    private Bitmap[] mLockScreenSkins = new Bitmap[6];

    /**
     * Refreshes time, weekday and date, then reposts itself every 10 seconds. This loop only stops
     * when onDetachedFromWindow() removes the callback.
     */
    private Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mHHMMTime.setText(TimeFormatUtils.formatTime(System.currentTimeMillis()));
            mWeekName.setText(TimeFormatUtils.currentWeekdayName() + ",");
            mMonthName.setText(TimeFormatUtils.formatDate(System.currentTimeMillis()));
            mHandler.postDelayed(mTimeRunnable, 1000 * 10);
        }
    };
    /**
     * The system sends ACTION_TIME_TICK once a minute, so HH:MM updates on the minute boundary
     * instead of waiting up to 10 seconds for the runnable. Only the time text is updated here.
     */
    private BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                mHHMMTime.setText(TimeFormatUtils.formatTime(System.currentTimeMillis()));
            }
        }
    };

    /**
     * The three arrays are parallel: index i holds the day label, min/max text and icon ids for
     * forecast day i + 1.
     */
    int[] dayTvDayId = new int[]{
            R.id.tv_day_1, R.id.tv_day_2, R.id.tv_day_3, R.id.tv_day_4, R.id.tv_day_5
    };
    int[] dayTVMaxMinId = new int[]{
            R.id.tv_day_temp_min_max_1, R.id.tv_day_temp_min_max_2, R.id.tv_day_temp_min_max_3, R.id.tv_day_temp_min_max_4, R.id.tv_day_temp_min_max_5
    };
    int[] dayIVId = new int[]{
            R.id.iv_day_icon_1, R.id.iv_day_icon_2, R.id.iv_day_icon_3, R.id.iv_day_icon_4, R.id.iv_day_icon_5
    };
    private int clickCount = 0;

    public ScreenCenterView(Context context, ViewPager viewPager) {
        super(context);
        this.mContext = context;
        mViewPager = viewPager;
        LayoutInflater.from(mContext).inflate(
                R.layout.screen_center_layout, this);
        // Injection fills the @ViewInject fields, so it must run before init(), which dereferences
        // them.
        ViewUtils.inject(this);
        AdDialogUtils.getInstance(mContext)
                .logEvent("锁屏页面new", "出现");
        AdDialogUtils.getInstance(mContext).logEvent("锁屏页面new", "出现");

        init();
    }

    private void init() {
        sharedPreferences = mContext.getSharedPreferences("lock_screen_bg",
                Context.MODE_PRIVATE);
        // The default of true shows the red dot until the shop button is clicked for the first
        // time.
        if (sharedPreferences.getBoolean("isshowred", true)) {
            mCircle.setVisibility(VISIBLE);
        }

        mHHMMTime.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/number_font.ttf"));
        mWeatherLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdDialogUtils.getInstance(mContext)
                        .logEvent("锁屏页面new", "进入应用");
                AdDialogUtils.getInstance(mContext).logEvent("锁屏页面new", "进入应用");
                Intent intent = new Intent(mContext, MainAppActivity.class);
                // NEW_TASK is required to start an activity from a context that may not be an
                // Activity. The "lockstart" extra tells MainAppActivity how it was launched.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("lockstart", "lockstart");
                mContext.startActivity(intent);
                ActivityTransitions.applyExitTransition(mContext);
            }
        });

        // A delay of 0 runs the first clock fill on the next message-loop pass and starts the
        // 10-second cycle.
        mHandler.postDelayed(mTimeRunnable, 0);

        initCurrentData();

        mShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mCircle.setVisibility(GONE);
                // commit() writes synchronously, so the flag is stored before the activity launch
                // that follows.
                sharedPreferences.edit().putBoolean("isshowred", false).commit();
                AdDialogUtils.getInstance(mContext)
                        .logEvent("锁屏页面new", "皮肤商城");
                AdDialogUtils.getInstance(mContext).logEvent("锁屏页面new", "皮肤商城");
                Intent intent = new Intent(mContext, MainAppActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("aim", "screen");
                mContext.startActivity(intent);
                ActivityTransitions.applyExitTransition(mContext);
            }
        });
        Animation shakeAnim = AnimationUtils.loadAnimation(mContext, R.anim.screen_ad_shake);
        shakeAnim.reset();
        // fillAfter keeps the button in the animation's final state once the shake ends.
        shakeAnim.setFillAfter(true);
        mADPlayer.startAnimation(shakeAnim);
        mADPlayer.setOnClickListener(this);
        mIvAsncLogo.setOnClickListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        // Registered here and unregistered in onDetachedFromWindow(), so registration and
        // unregistration are paired per instance.
        mContext.registerReceiver(mTimeReceiver, filter);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void startShakeAnimation() {

    }

    public void stopShakeAnimation() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_asnc_logo1:
                Intent intent = new Intent(mContext, MainAppActivity.class);
                // The "act" = "setting" extra separates this launch from the "lockstart" and "aim"
                // launches above.
                intent.putExtra("act", "setting");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                ActivityTransitions.applyExitTransition(mContext);
                break;
            case R.id.iv_ad_display:
                AdDisplayManager.getInstance(mContext).show();
                AdDialogUtils.getInstance(mContext).logEvent("广告展示器", "打开");
                // Once the ad display has been opened, the shop button is hidden.
                mShop.setVisibility(GONE);
                break;
        }
    }

    public void changeAd() {

    }

    private void initCurrentData() {
        int cityId = AppPrefs.getNeedShowCity(mContext);
        WeatherNewCurrently weatherCurrently = CurrentWeatherRepository.getCurrentWeather(mContext, cityId);
        // Without weather data, the exit transition runs and the views keep the text and images
        // from the layout.
        if (weatherCurrently == null) {
            //异常处理，不能为空
            ActivityTransitions.applyExitTransition(mContext);
            return;
        }
        mCityName.setText(weatherCurrently.getCityName());
        // The cast truncates toward zero, so 23.7 shows as 23 and -3.7 shows as -3.
        mTempMin.setText(TemperatureFormatter.formatTemperature(
                (int) weatherCurrently.getTemperatureMin(), mContext, 12, 11));
        mTempMax.setText(TemperatureFormatter.formatTemperature(
                (int) weatherCurrently.getTemperatureMax(), mContext, 12, 11));
        mSummery.setText(weatherCurrently.getSummary());
        if (weatherCurrently.getIcon() != null
                && weatherCurrently.getIcon().length() >= 2) {
            // Hyphens become underscores to form a resource name. For example, "partly-cloudy-day"
            // is looked up as "widget_partly_cloudy_day".
            String iconStr = weatherCurrently.getIcon().replace("-", "_");
            int resId = getResources().getIdentifier("widget_" + iconStr,
                    "drawable", mContext.getPackageName());
            // getIdentifier returns 0 when no such drawable exists, so unknown icon codes fall
            // back to the clear-day image.
            if (resId <= 0) {
                resId = R.drawable.widget_clear_day;
            }
            mWeatherIcon.setImageResource(resId);
        }
    }

    /**
     * An ad only counts as on-screen when its bottom edge is above this y coordinate.
     */
    private int adBottomLine = 0;

    private boolean playAdAnim1 = false;

    /**
     * Holds the centre of the ad button in window coordinates, filled one second after attach.
     */
    private int[] mDisplayXY = new int[2];

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The one-second delay lets layout finish so width, height and location are measured. For
        // example, location (900, 1600) with a 120 × 120 size gives the centre (960, 1660).
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mADPlayer.getLocationInWindow(mDisplayXY);
                mDisplayXY[0] = mDisplayXY[0] + mADPlayer.getWidth() / 2;
                mDisplayXY[1] = mDisplayXY[1] + mADPlayer.getHeight() / 2;
            }
        }, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the 10-second clock loop so it no longer reposts after the view leaves the window.
        mHandler.removeCallbacks(mTimeRunnable);
        mContext.unregisterReceiver(mTimeReceiver);
    }

    private void playAdAnimation() {
        final FrameLayout adView = (FrameLayout) findViewById(R.id.adViewLockScreen);
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the ad container is visible, and then
        // nothing is animated.
        if (!adView.getGlobalVisibleRect(rect)) {
            return;
        }
        if (!playAdAnim1 && rect.top > 0 && rect.bottom < adBottomLine) {

            AdDialogUtils.getInstance(mContext).logEvent("skinshop", "显示native广告位3");
            // The ad view is passed in through the container's tag. Clearing the tag, together
            // with playAdAnim1, makes the reveal run only once.
            final View ad = (View) adView.getTag();
            if (ad != null) {
                adView.setTag(null);
                ad.setVisibility(View.INVISIBLE);
                // Scales only on Y, from 0 to full height, so the container unfolds vertically
                // over 300 ms while its ad child stays hidden.
                ScaleAnimation shakeAnim = new ScaleAnimation(1f, 1f, 0f, 1f);
                shakeAnim.setDuration(300);
                shakeAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The ad becomes visible only after the unfold finishes, and then the
                        // container plays a 300 ms FlipInX.
                        ad.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FlipInX)
                                .duration(300)
                                .interpolate(new AccelerateDecelerateInterpolator())
                                .playOn(adView);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                adView.startAnimation(shakeAnim);
                playAdAnim1 = true;
            }
        }
    }

}
