/*
 * MVP contract for the news category screen. The view shows one category, an empty state or an
 * error, and the presenter logs in and picks the locale from a country string.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

public interface NewsCategoryContract {
    interface View extends MvpView {
        void showCategory(NewsCategory category);

        void showEmpty();

        void showError();
    }

    interface Presenter extends MvpPresenter<View> {
        void login();
        void detectLocale(String country);
    }
}
