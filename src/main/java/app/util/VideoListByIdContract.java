package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.widget.VideoKindLayout.ItemType;

import java.util.List;

/**
 * Each video call carries the category id, so the view can tell which category's list the videos
 * belong to.
 */
public interface VideoListByIdContract {
    interface View2 extends MvpView {
        void showVideos(String categoryId, List<YouTubeVideoEntity> videoEntities);

        void appendVideos(String categoryId, List<YouTubeVideoEntity> videoEntities);

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends MvpPresenter<View2> {
        void showVideosOfKind(ItemType type);
        void loadMoreVideos(String nextPageToken);
        void refreshVideosOfKind(ItemType type);
    }
}
