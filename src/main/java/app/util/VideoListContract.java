/*
 * MVP contract for related videos: the presenter loads by page token and video id, and the view
 * shows the resulting list.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import java.util.List;

public interface VideoListContract {
    interface View extends MvpView {
        void showVideos(List<YouTubeVideoEntity> videos);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadRelatedVideos(String pageToken, String videoId);
    }
}
