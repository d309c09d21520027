/*
 * MVP contract for a video list chosen by ItemType. The presenter shows, refreshes or pages the
 * videos, and the view receives them together with the next page token.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.widget.VideoKindLayout.ItemType;

import java.util.List;

/**
 * Each video call carries the next page token, which the view keeps for loading more.
 */
public interface VideoListByIdContract {
    interface View extends MvpView {
        void appendVideos(String nextPageToken, List<YouTubeVideoEntity> videoEntities);

        void showVideos(String nextPageToken, List<YouTubeVideoEntity> videoEntities);

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends MvpPresenter<View> {
        void showVideosOfKind(ItemType type);
        /**
         * Takes a token the view received through showVideos or appendVideos.
         */
        void loadMoreVideos(String nextPageToken);
        void refreshVideosOfKind(ItemType type);
    }
}
