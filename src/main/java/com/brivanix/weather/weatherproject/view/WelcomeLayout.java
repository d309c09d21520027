/*
 * Builds a welcome screen that plays a timed intro and then reports when it has finished.
 * Construction inflates the layout, fills a ViewFlipper with three images, and schedules start()
 * one second later. start() fades in the icon, title and hint one after another. Its end listener
 * calls startAllTopAnim(), which moves the icon, title and hint toward the top while fading in the
 * background. That animation's end calls showContentView(), which shows the live-wallpaper row and
 * runs the close progress. When that progress ends, the registered Listener gets onEnd().
 */
package com.brivanix.weather.weatherproject.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;

/**
 * @说明 欢迎界面
 */
public class WelcomeLayout extends FrameLayout {

    private Context mContext;
    private ImageView mIvBg;
    private RoundProgress mRpClose;
    private ImageView mIvIcon;
    private ViewFlipper mVfNotification;
    private TextView mTvTitle;
    private TextView mTvHint;
    private TextView mTvLiveWallpapers;
    private TextView mTvLiveWallpapersHint;
    private ImageView mIvPhone;
    private LinearLayout mLLLiveWallpapers;
    private Listener mListener;
    /**
     * Field initializers run before the constructor body, so this Handler already exists when
     * init() posts to it; it is bound to the looper of the constructing thread.
     */
    private Handler mHandler=new Handler();

    public WelcomeLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WelcomeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WelcomeLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls in initView() can find them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_welcome, this, true);
        initView();
        // The one-second delay gives the first layout pass time to finish, so the getY() values
        // read later in startAllTopAnim() are real positions rather than zero.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                start();
            }
        },1000);
    }

    private void initView() {
        mIvBg = (ImageView) findViewById(R.id.iv_bg);
        mRpClose = (RoundProgress)findViewById(R.id.rp_close);
        mIvIcon = (ImageView) findViewById(R.id.iv_icon);
        mTvTitle = (TextView) findViewById(R.id.tv_app_title);
        mTvHint = (TextView) findViewById(R.id.tv_app_hint);
        mLLLiveWallpapers = (LinearLayout) findViewById(R.id.ll_live_wallpapers);
        mTvLiveWallpapers = (TextView) findViewById(R.id.tv_live_wallpapers);
        mTvLiveWallpapersHint = (TextView) findViewById(R.id.tv_live_wallpapers_hint);
        mIvPhone = (ImageView) findViewById(R.id.iv_phone);
        mVfNotification = (ViewFlipper) findViewById(R.id.vf_notification);
        // Images are added to the flipper in the order rain, sunny, cloud, and that child order is
        // the order the flipper cycles through them.
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.mipmap.splashscreen_rain);
        mVfNotification.addView(imageView);
        imageView = new ImageView(mContext);
        imageView.setImageResource(R.mipmap.splashscreen_sunny);
        mVfNotification.addView(imageView);
        imageView = new ImageView(mContext);
        imageView.setImageResource(R.mipmap.splashscreen_cloud);
        mVfNotification.addView(imageView);
    }

    public void start() {
        ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(mIvIcon, "alpha", 0.0f, 1f);
        ObjectAnimator titleAlpha = ObjectAnimator.ofFloat(mTvTitle, "alpha", 0.0f, 1f);
        ObjectAnimator hintAlpha = ObjectAnimator.ofFloat(mTvHint, "alpha", 0.0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        // The order is icon, then title, then hint. setDuration on the set applies 1000 ms to each
        // child, so the whole sequence takes about three seconds.
        animatorSet.play(titleAlpha).before(hintAlpha).after(iconAlpha);
        animatorSet.start();
        // Adding the listener after start() still works, because the end event arrives on a later
        // frame.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startAllTopAnim();
            }
        });
    }

    private void startAllTopAnim() {
        // This moves the icon left so its centre sits 45dp from the left edge. For example, with a
        // 1080 px screen and dpToPx returning 135, the target is 135 - 540 = -405 px.
        ObjectAnimator iconTranslationX = ObjectAnimator.ofFloat(mIvIcon, "translationX", 0.0f, MyApplication.dpToPx(mContext, 45) - MyApplication.screenWidth / 2.0f);
        // Translation starts at 0, so getY() here is the layout top. Subtracting it and adding
        // 10dp puts the icon's top 10dp below the parent's top, whatever its starting position.
        ObjectAnimator iconTranslationY = ObjectAnimator.ofFloat(mIvIcon, "translationY", 0.0f, 0 - mIvIcon.getY() + MyApplication.dpToPx(mContext, 10));
        ObjectAnimator titleTranslationY = ObjectAnimator.ofFloat(mTvTitle, "translationY", 0.0f, 0 - mTvTitle.getY() + MyApplication.dpToPx(mContext, 48));
        ObjectAnimator titleTranslationX = ObjectAnimator.ofFloat(mTvTitle, "translationX", 0.0f, MyApplication.dpToPx(mContext, 20));
        ObjectAnimator hintTranslationY = ObjectAnimator.ofFloat(mTvHint, "translationY", 0.0f, 0 - mTvHint.getY() + MyApplication.dpToPx(mContext, 18));
        ObjectAnimator hintTranslationX = ObjectAnimator.ofFloat(mTvHint, "translationX", 0.0f, MyApplication.dpToPx(mContext, 25));
        ObjectAnimator iconScaleX = ObjectAnimator.ofFloat(mIvIcon, "scaleX", 1f, 0.8f);
        ObjectAnimator iconScaleY = ObjectAnimator.ofFloat(mIvIcon, "scaleY", 1f, 0.8f);
        // The title and hint fade out while the background fades in, so they do not stay drawn
        // over the background.
        ObjectAnimator titleAlpha = ObjectAnimator.ofFloat(mTvTitle,"alpha",1f,0f);
        ObjectAnimator hintAlpha = ObjectAnimator.ofFloat(mTvHint,"alpha",1f,0f);
        ObjectAnimator bgAlpha = ObjectAnimator.ofFloat(mIvBg,"alpha",0f,1f);
        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // All eleven animators run in parallel for 1000 ms and share the accelerate-decelerate
        // curve, so the moves, scaling and fades finish together.
        animatorSet.playTogether(iconTranslationX, titleTranslationX, hintTranslationX, iconTranslationY, titleTranslationY, hintTranslationY, iconScaleX, iconScaleY,bgAlpha,titleAlpha,hintAlpha);
        animatorSet.setDuration(1000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showContentView();
            }
        });
        animatorSet.start();
    }

    private void showContentView(){
        mLLLiveWallpapers.setVisibility(VISIBLE);
        mRpClose.setVisibility(VISIBLE);
        // The listener is set right after startAnim(5000); onEnd is forwarded only if a Listener
        // was set, otherwise the end is ignored.
        mRpClose.startAnim(5000);
        mRpClose.setEndAnimListener(new RoundProgress.endAnimListener() {
            @Override
            public void endAnim() {
                if(mListener!=null){
                    mListener.onEnd();
                }
            }
        });
    }

    public Listener getListener() {
        return mListener;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * onEnd() fires at most once per showContentView(), after the close progress finishes.
     */
    public interface Listener {
        void onEnd();
    }


}
