/*
 * Serves one fragment page per news category to a ViewPager, titling each page with its category's
 * name.
 */
package app.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

import java.util.List;

/**
 *  新闻分类页面新闻列表页面Adapter类
 */
public class NewsCategoryPagerAdapter extends FragmentPagerAdapter {
    private List<NewsCategory> newsCategories;
    private List<Fragment> fragments;

    public NewsCategoryPagerAdapter(FragmentManager fm, List<NewsCategory> newsCategories, List<Fragment> fragments) {
        super(fm);
        this.newsCategories = newsCategories;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages come from fragments by index while the count comes from newsCategories, so
        // fragment i must pair with category i and fragments must be at least as long, or get
        // throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return newsCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return newsCategories.get(position).getName();
    }
}
