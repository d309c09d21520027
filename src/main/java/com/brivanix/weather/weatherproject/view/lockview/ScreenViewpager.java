/*
 * A pager with three fixed pages: an empty View, ScreenCenterView, and another empty View. It
 * starts on the middle page, so a swipe in either direction moves off the center view. The shake
 * and ad methods forward to that center view.
 */
package com.brivanix.weather.weatherproject.view.lockview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The lock screen's pager: an empty page, ScreenCenterView and another empty page, starting on
 * the middle one, so a swipe either way leaves the center view.
 */
public class ScreenViewpager extends ViewPager {
    private ScreenCenterView mCenterView;

    public ScreenViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterView = new ScreenCenterView(context, this);
        // The same three instances are reused each time the adapter creates a page.
        final View[] pages = {new View(context), mCenterView, new View(context)};
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page serves as its own key, which works because instantiateItem returns the
                // view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are added here and removed in destroyItem, so a page is in the container
                // only while the pager keeps it.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Index 1 is the center view.
        setCurrentItem(1);
    }

    public void startShakeAnimation() {
        mCenterView.startShakeAnimation();
    }

    public void stopShakeAnimation() {
        mCenterView.stopShakeAnimation();
    }

    public void changeAd() {
        mCenterView.changeAd();
    }
}
