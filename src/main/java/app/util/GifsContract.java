package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;

import java.util.List;

/**
 * The view takes GIFs for the end of its list or newer ones for its top, and shows or hides its
 * progress spinner.
 */
public interface GifsContract {
    interface View extends MvpView {
        void showGifs(List<GifsEntity> gifs);

        void prependGifs(List<GifsEntity> gifs);

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadGifs(int catId);
        void refreshGifs(int catId, Long lastId);
        void loadMoreGifs(int catId, Long lastId);
    }
}
