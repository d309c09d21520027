package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

/**
 * Same view methods as NewsCategoryContract.View, declared as a separate type.
 */
public interface CategoryContract {
    interface View extends MvpView {
        void showCategory(NewsCategory category);

        void showEmpty();

        void showError();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadCategories();
    }
}
