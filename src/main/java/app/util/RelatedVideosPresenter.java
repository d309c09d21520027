/*
 * Loads YouTube search results related to a video and hands them to the view. A single parameter
 * map is built once in the constructor with the fixed query settings. Each load then updates the
 * page token and related-video id in it before calling the repository.
 */
package app.util;

import android.text.TextUtils;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.youtube.YouTubeVedioBean;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class RelatedVideosPresenter extends BasePresenter<VideoListContract.View> implements VideoListContract.Presenter {
        private ContentRepository dataManager;
        /**
         * Shared across calls, so values put by one load stay for the next unless they are
         * overwritten or removed.
         */
        private Map<String, String> searchParams = new HashMap<>();
        private boolean hasYouTubeApp;

        @Inject
        public RelatedVideosPresenter(ContentRepository dataManager) {
            this.dataManager = dataManager;
            // Must be set before initParams runs, because that method reads it to decide on the
            // embeddable filter.
            hasYouTubeApp = NetworkUtils.isPackageInstalled(MyApplication.instance, "com.google.android.youtube");
            initParams();
        }

        @Override
        public void loadRelatedVideos(String pageToken, String videoId) {
            // An empty token asks for the first page. An empty id keeps whatever id an earlier call
            // stored.
            if (!TextUtils.isEmpty(pageToken)) {
                searchParams.put("pageToken", pageToken);
            } else {
                searchParams.remove("pageToken");
            }
            if (!TextUtils.isEmpty(videoId)) {
                searchParams.put("relatedToVideoId", videoId);
            }
            addSubscription(dataManager.searchYouTubeVideos(searchParams).compose(RxSchedulers.<YouTubeVedioBean>ioToMainTransformer()).subscribe(new Consumer<YouTubeVedioBean>() {
                public void accept(@NonNull YouTubeVedioBean youTubeVedioBean) throws Exception {
                    // The same installed-app check is passed to the mapper, inverted, as in the
                    // search filter.
                    view.showVideos(EntityMapper.toVideoEntitiesFromResponse(youTubeVedioBean, !hasYouTubeApp));
                }
            }, new Consumer<Throwable>() {
                // A failure only shows the network error toast; the view gets no callback.
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    ToastUtils.showShortToast(MyApplication.instance.getResources().getString(R.string.net_state_exp));
                }
            }));
        }

        private void initParams() {
            if (searchParams == null) {
                searchParams = new HashMap<String, String>();
            }
            // Limits the response to these item fields and the next page token.
            searchParams.put("fields", "items(id/kind,id/videoId,snippet/title,snippet/description,snippet/publishedAt,snippet/thumbnails),nextPageToken");
            // Up to 25 results per page.
            searchParams.put("maxResults", "25");
            searchParams.put("part", "id,snippet");
            searchParams.put("type", "video");

            // The language is read once here; a later locale change does not update it.
            searchParams.put("relevanceLanguage", Locale.getDefault().getLanguage());
            if (!hasYouTubeApp) {
                // 没有YouTube应用时只搜索可嵌入播放的视频
                searchParams.put("videoEmbeddable", "true");
            }
        }
    }
