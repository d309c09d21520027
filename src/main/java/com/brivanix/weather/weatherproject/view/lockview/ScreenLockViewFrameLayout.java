/*
 * Full-screen lock view that hosts a ScreenViewpager and gives it one of six background drawables.
 * The chosen index is kept in shared preferences under "bg_count". loadBg() restores the saved
 * skin, and changeBg() picks a different random one and saves it. In preview mode this view takes
 * every touch, changes the skin when a touch ends, and removes itself from the WindowManager on
 * Back. Outside preview, page selection drives unlocking: page 2 opens WelcomeActivity and page 0
 * logs an unlock. Shake and ad calls are forwarded to the pager.
 */
package com.brivanix.weather.weatherproject.view.lockview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.WelcomeActivity;

import app.util.AdDialogUtils;
import app.util.ActivityTransitions;

import java.io.File;
import java.util.Random;

public class ScreenLockViewFrameLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private ScreenViewpager mScreenViewpager;
    private boolean mIsPreview;
    private int[] mLockScreenSkins = new int[6];
    private SharedPreferences sharedPreferences;
    private int skinIndex;

    public ScreenLockViewFrameLayout(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(
                R.layout.screen_lock_frame_layout, this);
        mScreenViewpager = (ScreenViewpager) findViewById(R.id.screen_view_pager);
        mScreenViewpager.addOnPageChangeListener(this);

        // Drawable ids are filled before any loadBg() or changeBg() call. The preferences are
        // assigned last, so both methods need a fully constructed instance.
        initBitmaps();
        sharedPreferences = mContext.getSharedPreferences("lock_screen_bg", Context.MODE_PRIVATE);
    }

    public void startShakeAnimation() {
        if (mScreenViewpager != null) {
            mScreenViewpager.startShakeAnimation();
        }
    }

    public void stopShakeAnimation() {
        if (mScreenViewpager != null) {
            mScreenViewpager.stopShakeAnimation();
        }
    }

    public void setPreview(boolean isPreview) {
        mIsPreview = isPreview;
    }

    public void loadBg() {
        int skin = sharedPreferences.getInt("bg_count", 0);
        // The saved value is clamped into 0..5: -2 or any negative becomes 0, and for example 9
        // becomes 5, so the array index is always valid.
        if (-2 == skin) {
            skin = 0;
        }

        if (skin < 0) {
            skin = 0;
        }

        if (skin > 5) {
            skin = 5;
        }
        skinIndex = skin;
        mScreenViewpager.setBackgroundResource(mLockScreenSkins[skinIndex]);
    }


    private void initBitmaps(){
        mLockScreenSkins[0] = R.drawable.screen_1;
        mLockScreenSkins[1] = R.drawable.screen_2;
        mLockScreenSkins[2] = R.drawable.screen_3;
        mLockScreenSkins[3] = R.drawable.screen_4;
        mLockScreenSkins[4] = R.drawable.screen_5;
        mLockScreenSkins[5] = R.drawable.screen_6;
    }


    public void changeBg() {
        Random rand = new Random();
        int skin = rand.nextInt(6);
        // Rerolls until the index differs from the current one, so every call visibly changes the
        // skin. If loadBg() was never called, skinIndex is 0 and skin 0 is never picked.
        while (skin == skinIndex) {
            skin = rand.nextInt(6);
        }

        skinIndex = skin;
        mScreenViewpager.setBackgroundResource(mLockScreenSkins[skinIndex]);
        // apply() writes asynchronously, so loadBg() on a later instance restores this choice.
        sharedPreferences.edit().putInt("bg_count", skinIndex).apply();
    }

    @Nullable
    public static Drawable getImageDrawable(File file) {
        Drawable drawable;
        try {
            drawable = BitmapDrawable.createFromPath(file.getAbsolutePath());
        } catch (Exception | OutOfMemoryError e) {
            // Failures, including running out of memory while decoding, return null instead of
            // propagating. createFromPath itself also returns null when the file cannot be
            // decoded.
            return null;
        }
        return drawable;
    }

    public boolean isPreview() {
        return mIsPreview;
    }

    /** In preview the pages take no touch: a tap or swipe changes the skin instead. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mIsPreview || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsPreview) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                changeBg();
            }
            // Returning true for ACTION_DOWN is what makes the later ACTION_UP reach this method,
            // so one gesture triggers exactly one changeBg().
            return true;
        }
        return super.onTouchEvent(event);
    }


    public ScreenViewpager getScreenViewpager() {
        return mScreenViewpager;
    }

    public void removeSelfForPreview() {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        try {
            // The view is hidden first. Any exception from removal, for example when the view is
            // not attached to the window manager, is only printed.
            setVisibility(GONE);
            wm.removeViewImmediate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of Back closes the preview. Back's key-down and all other keys go to
        // the normal dispatch.
        if (mIsPreview && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            removeSelfForPreview();
        } else {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility == View.VISIBLE){
            // These flags hide the status and navigation bars each time the view becomes visible.
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            Log.e("AAA","onVisibilityChanged: VISIBLE ");
        }else {
            Log.e("AAA","onVisibilityChanged: GONE ");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting page 2 opens WelcomeActivity and selecting page 0 only logs and runs the exit
        // transition. Any other position, such as 1, does nothing here.
        if(position==2){
            AdDialogUtils.getInstance(mContext).logEvent("锁屏","锁屏view解锁到主页");
            Intent intent=new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            ActivityTransitions.applyExitTransition(mContext);
        }
        if(position==0){
            AdDialogUtils.getInstance(mContext).logEvent("锁屏","锁屏view解锁成功");
            ActivityTransitions.applyExitTransition(mContext);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void loadAd() {
        if(mScreenViewpager!=null){
            mScreenViewpager.changeAd();
        }
    }
}
