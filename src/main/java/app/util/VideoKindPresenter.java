/*
 * Loads YouTube search results for a video kind such as hot or news, using a keyword picked at
 * random from that kind's string array. showVideosOfKind tries the network and falls back to
 * cached videos, refreshVideosOfKind uses the network only, and loadMoreVideos pages through the
 * last keyword. All three share one search map, so the current keyword and page token carry over
 * between calls. Network results for a kind load are sorted and written to the database as they
 * pass. showVideosOfKind shows progress first, and both kind loads hide it on every outcome.
 */
package app.util;

import android.text.TextUtils;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.youtube.YouTubeVedioBean;
import com.brivanix.weather.weatherproject.youtube.widget.VideoKindLayout;
import com.brivanix.weather.weatherproject.youtube.widget.VideoKindLayout.ItemType;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class VideoKindPresenter extends BasePresenter<VideoListByIdContract.View> implements VideoListByIdContract.Presenter {
        private ContentRepository dataManager;
        /**
         * Written by fetchVideos from each network response before empty lists are dropped, so
         * when the cache is shown it still holds the token of the search that came back empty.
         */
        private String nextPageToken;
        /**
         * Holds the fixed query settings plus the current q and pageToken; every load method reads
         * and changes this one map.
         */
        private Map<String, String> searchParams = new HashMap<>();
        /**
         * Read during construction, so MyApplication.instance must be set before this presenter is
         * created.
         */
        private String[] comedyKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_comedy_array);
        private String[] newsKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_news_array);
        private String[] hotKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_hot_array);
        private String[] curiousKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_curious_array);
        private String[] matchKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_match_array);
        /**
         * Maps each kind to its keyword array and is filled once in the constructor; a type with
         * no entry yields no keyword.
         */
        private Map<ItemType, String[]> kindKeywords;
        /**
         * One generator kept for the presenter's life and used only by pickRandomKeyword.
         */
        private Random random;
        private boolean hasYouTubeApp;

        @Inject
        public VideoKindPresenter(ContentRepository dataManager) {
            this.dataManager = dataManager;
            random = new Random();
            // Read by initSearchParams, so it is set first.
            hasYouTubeApp = NetworkUtils.isPackageInstalled(MyApplication.instance, "com.google.android.youtube");
            initSearchParams();
            // The keyword arrays are field initializers, so they are already set when this runs.
            initKindKeywords();
        }

        /**
         * Returns null when the type has no list or an empty one. Callers then only hide the
         * progress spinner.
         */
        private String pickRandomKeyword(ItemType type) {
            String[] targetKeywords;
            String keyword = null;
            if (kindKeywords.containsKey(type)) {
                targetKeywords = kindKeywords.get(type);
                if (targetKeywords != null && targetKeywords.length > 0) {
                    // Example: an array of 4 keywords gives an index from 0 to 3, each equally
                    // likely.
                    keyword = targetKeywords[random.nextInt(targetKeywords.length)];
                }
            }
            return keyword;
        }

        @Override
        public void showVideosOfKind(ItemType type) {
            // Shown before any branch, and every outcome below hides it again.
            view.showProgress();
            // When offline, nothing is requested and the cache is not shown either; only a toast
            // appears.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showShortToast(MyApplication.instance.getResources().getString(R.string.net_not_connect));
                view.hideProgress();
            } else {
                String keyword = pickRandomKeyword(type);
                if (keyword == null) {
                    // A kind with no keywords ends quietly: no request, no toast and no change to
                    // the list.
                    view.hideProgress();
                } else {
                    // q stays in the map, so a later loadMoreVideos pages through this same
                    // keyword. A new keyword starts at its first page.
                    searchParams.put("q", keyword);
                    searchParams.remove("pageToken");
                    LogUtil.log("显示种类---------->" + keyword);
                    // concat subscribes to the cache only after the network search completes. If
                    // the search errors, the cache is never read and the error callback runs.
                    // first keeps the first non-empty list, so the cache is read only when the
                    // search gives nothing.
                    addSubscription(Flowable.concat(fetchVideos(searchParams, !hasYouTubeApp), loadRandomVideos()).filter(new Predicate<List<YouTubeVideoEntity>>() {
                        @Override
                        public boolean test(@NonNull List<YouTubeVideoEntity> youTubeVideoEntities) throws Exception {
                            // Both sources already drop empty lists; this check also guards
                            // against null.
                            return youTubeVideoEntities != null && youTubeVideoEntities.size() > 0;
                        }
                    }).first(new ArrayList<YouTubeVideoEntity>())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<YouTubeVideoEntity>>() {
                                @Override
                                public void accept(@NonNull List<YouTubeVideoEntity> youTubeVideoEntities) throws Exception {
                                    // Receives the first non-empty list, or the empty default from
                                    // first when neither source had any, so the view may get an
                                    // empty list too.
                                    view.hideProgress();
                                    view.showVideos(nextPageToken, youTubeVideoEntities);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    LogUtil.logException(throwable);
                                    ToastUtils.showShortToast(MyApplication.instance.getResources().getString(R.string.net_state_exp));
                                    view.hideProgress();
                                }
                            }));
                }
            }
        }

        @Override
        public void loadMoreVideos(String nextPageToken) {
            // Pages through whatever q the last kind load set, or through the "news,funny" default
            // if no kind has been loaded yet.
            if (!TextUtils.isEmpty(nextPageToken)) {
                searchParams.put("pageToken", nextPageToken);
            } else {
                searchParams.remove("pageToken");
            }
            addSubscription(dataManager.searchYouTubeVideos(searchParams).compose(RxSchedulers.<YouTubeVedioBean>ioToMainTransformer()).subscribe(new Consumer<YouTubeVedioBean>() {
                @Override
                public void accept(@NonNull YouTubeVedioBean youTubeVedioBean) throws Exception {
                    // A null or empty page ends paging with a toast and leaves the view's list as
                    // it is.
                    if (youTubeVedioBean == null || youTubeVedioBean.getItems() == null || youTubeVedioBean.getItems().size() <= 0) {
                        ToastUtils.showShortToast(MyApplication.instance.getResources().getString(R.string.no_more_data));
                    } else {
                        // The next token goes to the view rather than to the field, and unlike
                        // fetchVideos these results are neither sorted nor saved to the database.
                        view.appendVideos(youTubeVedioBean.getNextPageToken(), EntityMapper.toVideoEntitiesFromResponse(youTubeVedioBean, !hasYouTubeApp));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // Failures toast and log; progress is not touched, since this method never
                    // shows it.
                    ToastUtils.showShortToast(MyApplication.instance.getResources().getString(R.string.net_state_exp));
                    LogUtil.logException(throwable);
                }
            }));
        }

        @Override
        public void refreshVideosOfKind(ItemType type) {
            // Unlike showVideosOfKind, there is no network check and no cache fallback. An empty
            // result shows an empty list.
            String keyword = pickRandomKeyword(type);
            if (keyword == null) {
                // This method never calls showProgress itself; it only hides it on every outcome.
                view.hideProgress();
            } else {
                searchParams.put("q", keyword);
                searchParams.remove("pageToken");
                LogUtil.log("显示种类---------->" + keyword);
                addSubscription(fetchVideos(searchParams, !hasYouTubeApp).filter(new Predicate<List<YouTubeVideoEntity>>() {
                    @Override
                    public boolean test(@NonNull List<YouTubeVideoEntity> youTubeVideoEntities) throws Exception {
                        return youTubeVideoEntities != null && youTubeVideoEntities.size() > 0;
                    }
                })
                        .defaultIfEmpty(new ArrayList<YouTubeVideoEntity>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<YouTubeVideoEntity>>() {
                            @Override
                            public void accept(@NonNull List<YouTubeVideoEntity> list) throws Exception {
                                // Receives the non-empty search result, or the empty list from
                                // defaultIfEmpty when the filter dropped everything.
                                LogUtil.log("更新新闻实体---->" + list);
                                view.hideProgress();
                                // When the search returned a response, nextPageToken holds that
                                // response's token, set in fetchVideos.
                                view.showVideos(nextPageToken, list);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                LogUtil.logException(throwable);
                                ToastUtils.showShortToast(MyApplication.instance.getResources().getString(R.string.net_state_exp));
                                view.hideProgress();
                            }
                        }));
            }
        }

        private void initKindKeywords() {
            if (kindKeywords == null) {
                // Sized to the number of ItemType values, one slot per kind.
                kindKeywords = new HashMap<>(VideoKindLayout.ItemType.values().length);
            }
            kindKeywords.put(VideoKindLayout.ItemType.hot, hotKeywords);
            kindKeywords.put(VideoKindLayout.ItemType.comedy, comedyKeywords);
            kindKeywords.put(VideoKindLayout.ItemType.curious, curiousKeywords);
            kindKeywords.put(VideoKindLayout.ItemType.match, matchKeywords);
            kindKeywords.put(VideoKindLayout.ItemType.news, newsKeywords);
        }

        private void initSearchParams() {
            if (searchParams == null) {
                searchParams = new HashMap<String, String>();
            }
            searchParams.put("fields", "items(id/kind,id/videoId,snippet/title,snippet/description,snippet/publishedAt,snippet/thumbnails),nextPageToken");
            // Page size of 25 results.
            searchParams.put("maxResults", "25");
            searchParams.put("part", "id,snippet");
            // Default keyword, used only if loadMoreVideos runs before any kind is loaded, since
            // both kind loads overwrite q.
            searchParams.put("q", "news,funny");
            searchParams.put("type", "video");
            // Read from the locale once at construction; later locale changes are not picked up.
            searchParams.put("relevanceLanguage", Locale.getDefault().getLanguage());
            if (!hasYouTubeApp) {
                // Without the YouTube app, only videos that can be embedded are searched for.
                searchParams.put("videoEmbeddable", "true");
            }
        }

        /**
         * Empty lists are filtered out, so an empty cache emits nothing and the default list of
         * first downstream takes over.
         */
        private Flowable<List<YouTubeVideoEntity>> loadRandomVideos() {
            // 从数据库加载缓存的视频
            return dataManager.getYouTubeVideos(20, true).filter(new Predicate<List<YouTubeVideoEntity>>() {
                @Override
                public boolean test(@NonNull List<YouTubeVideoEntity> list) throws Exception {
                    return list != null && list.size() > 0;
                }
            });
        }

        /**
         * Maps the response to entities, sorts them, drops empty lists and stores each non-empty
         * list in the database while passing it on. At both call sites shouldBeEmbeddable is the
         * inverse of hasYouTubeApp.
         */
        private Flowable<List<YouTubeVideoEntity>> fetchVideos(Map<String, String> searchParams, final boolean shouldBeEmbeddable) {
            return dataManager.searchYouTubeVideos(searchParams)
                    .map(new Function<YouTubeVedioBean, List<YouTubeVideoEntity>>() {
                        @Override
                        public List<YouTubeVideoEntity> apply(@NonNull YouTubeVedioBean youTubeVedioBean) throws Exception {
                            LogUtil.log("===========执行网络的getVideo==============");
                            // Stored before the empty check below, so even an empty page updates
                            // the token.
                            nextPageToken = youTubeVedioBean.getNextPageToken();
                            List<YouTubeVideoEntity> resultList = EntityMapper.toVideoEntitiesFromResponse(youTubeVedioBean, shouldBeEmbeddable);
                            // Sorts the mapper's list in place with YouTubeVideoComparator; an
                            // unmodifiable list would throw here.
                            Collections.sort(resultList, new YouTubeVideoComparator());
                            return resultList;
                        }
                    })
                    .filter(new Predicate<List<YouTubeVideoEntity>>() {
                        @Override
                        public boolean test(@NonNull List<YouTubeVideoEntity> list) throws Exception {
                            return list != null && list.size() > 0;
                        }
                    })
                    .doOnNext(new Consumer<List<YouTubeVideoEntity>>() {
                        @Override
                        public void accept(@NonNull List<YouTubeVideoEntity> youTubeVideoEntities) throws Exception {
                            // The insert runs on its own. Display does not wait for it, and its
                            // completion is not observed; a failed insert is dropped.
                            dataManager.insertYouTubeVideos(youTubeVideoEntities)
                                    .subscribeOn(Schedulers.io())
                                    .onErrorResumeNext(Flowable.<Object>empty())
                                    .subscribe();
                        }
                    });
        }
    }
