package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

import java.util.List;

/**
 * News arrives as INewsBean lists, for the end of the list or, newer, for its top, and the view
 * shows or hides its progress spinner.
 */
public interface NewsListContract {
    interface View extends MvpView {
        void showNews(List<INewsBean> news);

        void prependNews(List<INewsBean> news);

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends MvpPresenter<View> {
        void refreshNews(NewsCategory category);
        void fetchNewsPage(NewsCategory category, Long id);
        void loadNextNewsPage(NewsCategory category, Long lastId);
    }
}
