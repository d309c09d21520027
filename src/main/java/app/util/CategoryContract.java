package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

/**
 * Same view methods as NewsCategoryContract.View2, declared as a separate type.
 */
public interface CategoryContract {
    interface View2 extends MvpView {
        void showCategory(NewsCategory category);

        void showEmpty();

        void showError();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadCategories();
    }
}
