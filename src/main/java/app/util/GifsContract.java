package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;

import java.util.List;

/**
 * The view takes a full GIF list or an appended one, and shows or hides its progress spinner.
 */
public interface GifsContract {
    interface View extends MvpView {
        void showGifs(List<GifsEntity> gifs);

        void appendGifs(List<GifsEntity> gifs);

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadGifs(int catId);
        void loadMoreGifs(int catId, Long lastId);
        void refreshGifs(int catId, Long lastId);
    }
}
