package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

import java.util.List;

/**
 * Has no error state. The view shows either a category list or empty.
 */
public interface CategoryListContract {
    interface View2 extends MvpView {
        void showCategories(List<NewsCategory> categories);

        void showEmpty();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadCategories();
    }
}
