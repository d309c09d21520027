/*
 * MVP contract for a category list: the presenter loads the categories and the view shows them as
 * a list or shows an empty state.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

import java.util.List;

public interface CategoryListContract {
    interface View extends MvpView {
        void showCategories(List<NewsCategory> categories);

        void showEmpty();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadCategories();
    }
}
