/*
 * MVP contract for a GIF detail screen. The presenter saves, downloads or loads related GIFs for
 * one GifsEntity, and the view lists GIFs, shows or hides progress and exposes its activity and
 * context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;

import java.util.List;

public interface GifsActivityContract {
    interface View extends MvpView {
        Activity getHostActivity();

        Context getContext();

        void showGifs(List<GifsEntity> gifs);

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends MvpPresenter<View> {
        void save(GifsEntity gifsEntity);
        void download(GifsEntity gifsEntity);
        void loadRelated(GifsEntity gifsEntity);
    }
}
