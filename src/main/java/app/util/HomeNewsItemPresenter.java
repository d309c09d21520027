/*
 * Builds the home feed for a news category by mixing news rows, YouTube search results and, when
 * paging, pairs of GIFs, and hands the list to the view on the main thread. Each load method
 * clears newsItems and takes the first non-empty news list from the network or from stored rows.
 * It then runs a YouTube search with the shared requestParams map and interleaves the results.
 * requestParams, nextPageToken and lastGifId persist between calls, so loadNextNewsPage continues
 * the video search and GIF paging from where earlier calls stopped. News, videos and GIFs fetched
 * from the network are also written back to the repository as they arrive.
 */
package app.util;

import android.text.TextUtils;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DoubleGifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetGifsParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetNewsParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.BaseResposeBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.GifsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.NewsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.youtube.YouTubeVedioBean;
import com.brivanix.weather.weatherproject.youtube.widget.VideoKindLayout;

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

public class HomeNewsItemPresenter extends BasePresenter<NewsListContract.View> implements NewsListContract.Presenter {
    /**
     * Source of the token, news, videos and GIFs, both over the network and from storage; every
     * stream in this class is built on it.
     */
    ContentRepository repository;

    private Random random;
    /**
     * Read once in the constructor and sent with every news and GIF request; stays null if that
     * read throws.
     */
    private String token;

    /**
     * Set from each YouTube search response; loadNextNewsPage sends it as pageToken so its search
     * continues the previous result set.
     */
    private String nextPageToken;

    /**
     * Maps each video kind to its keyword array; filled by initKeywordMap and read by pickKeyword.
     */
    private Map<VideoKindLayout.ItemType, String[]> keywordsByKind;
    /**
     * Query parameters for every YouTube search, shared by all load methods and changed in place,
     * so q, pageToken and maxResults entries written by one call are still present for the next.
     */
    private Map<String, String> requestParams = new HashMap<>();

    /**
     * These arrays are read from the application resources when the field initializers run, before
     * the constructor body, so MyApplication.instance must already be set when this presenter is
     * built.
     */
    private String[] comedyKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_comedy_array);
    private String[] newsKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_news_array);
    private String[] hotKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_hot_array);
    private String[] curiousKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_curious_array);
    private String[] matchKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_match_array);
    private String[] weatherKeywords = MyApplication.instance.getResources().getStringArray(R.array.video_kind_weather_array);
    /**
     * Ids of the first and last GIF of the last non-empty GIF page; both start at 0, and lastGifId
     * is where the next GIF page starts.
     */
    private Long firstGifId = 0L;
    private Long lastGifId = 0L;
    /**
     * GIF type passed to both the stored and the network GIF source.
     */
    private int gifType = 2;
    private NewsComparator newsComparator;

    /**
     * When false, searches ask for embeddable videos and the entity mapper gets shouldBeEmbeddable
     * true.
     */
    private boolean youtubeInstalled;

    /**
     * Working list for the current load: cleared at its start, then holding the news rows and
     * later news merged with videos; the error handlers show whatever it holds at that point.
     */
    private List<INewsBean> newsItems=new ArrayList<>();
    @Inject
    public HomeNewsItemPresenter(ContentRepository repository) {
        this.repository = repository;

        try {
            this.token = repository.getToken();
            random = new Random();
            newsComparator = new NewsComparator();
            youtubeInstalled = NetworkUtils.isPackageInstalled(MyApplication.instance, "com.google.android.youtube");
            initVideoParams();
            initKeywordMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshNews(NewsCategory category) {
        System.out.println(category.getId() + "-----------HomeNewsItemPresenter.initFacebookData");
        if(newsItems==null){
            newsItems = new ArrayList<>();
        }
        newsItems.clear();

        view.showProgress();
        String keyword;
        keyword = pickKeyword(VideoKindLayout.ItemType.weather);
        if (keyword == null) {
            view.hideProgress();
        } else {
            requestParams.put("q", keyword);

            if (NetworkUtils.isNetworkAvailable()) {
                // Online, the network list comes first and the cached rows follow. Empty lists
                // from either source are filtered out, and the first remaining list is appended
                // to newsItems and starts the video search, so the view gets one update, with no
                // news or no videos too.
                addSubscription(Flowable.concat(getNewsFromNetwork(category, 0L, null, 12), getNewsFromDb(category, 12))
                        .filter(new Predicate<List<NewsEntity>>() {
                            @Override
                            public boolean test(@NonNull List<NewsEntity> newsEntities) throws Exception {
                                LogUtil.log("====过滤=======newsEntities::" + newsEntities);
                                // Dropping empty lists lets take(1) pass over an empty first
                                // source to the second. A network error ends the concat in the
                                // error handler without reading the other source, as RxJava concat
                                // does.
                                return newsEntities != null && newsEntities.size() > 0;
                            }
                        }).take(1).flatMap(new Function<List<NewsEntity>, Flowable<List<YouTubeVideoEntity>>>() {
                            @Override
                            public Flowable<List<YouTubeVideoEntity>> apply(@NonNull List<NewsEntity> newsEntities) throws Exception {
                                // The news is kept in newsItems because the stream's value becomes
                                // the video list, and the subscriber and error handler both need
                                // the news afterwards.
                                newsItems.addAll(newsEntities);

                                if (newsEntities != null && newsEntities.size() <= 0) {
                                    requestParams.put("maxResults", String.valueOf(newsEntities.size() / 2));
                                }

                                // The embeddable flag matches the videoEmbeddable parameter set by
                                // initVideoParams.
                                return getVideosFromNetwork(requestParams, !youtubeInstalled);
                            }
                        }).defaultIfEmpty(new ArrayList<YouTubeVideoEntity>()).cache().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<YouTubeVideoEntity>>() {
                            @Override
                            public void accept(@NonNull List<YouTubeVideoEntity> youTubeVideoEntities) throws Exception {
                                view.hideProgress();
                                // One video follows every second news row; newsItems then holds
                                // the merged list.
                                List<INewsBean> result = mergeNewsWithVideos(newsItems, youTubeVideoEntities);
                                newsItems = result;
                                view.showNews(result);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // 1.加载新闻失败;2.加载视频失败
                                view.hideProgress();
                                // If only the video search failed, newsItems holds the news rows
                                // alone; if the news request failed, it is still empty from the
                                // clear above.
                                if (newsItems != null) {
                                    view.showNews(newsItems);
                                }
                            }
                        }));
            }else {
                // Offline, the cached rows come first; the network is tried when there are none.
                addSubscription(Flowable.concat(getNewsFromDb(category, 12),
                        getNewsFromNetwork(category, 1L, null, 12))
                        .filter(new Predicate<List<NewsEntity>>() {
                            @Override
                            public boolean test(@NonNull List<NewsEntity> newsEntities) throws Exception {
                                LogUtil.log("====过滤=======newsEntities::" + newsEntities);
                                return newsEntities != null && newsEntities.size() > 0;
                            }
                        }).take(1).flatMap(new Function<List<NewsEntity>, Flowable<List<YouTubeVideoEntity>>>() {
                            @Override
                            public Flowable<List<YouTubeVideoEntity>> apply(@NonNull List<NewsEntity> newsEntities) throws Exception {
                                // From here the offline branch runs the same steps as the online
                                // one.
                                newsItems.addAll(newsEntities);

                                if (newsEntities != null && newsEntities.size() <= 0) {
                                    requestParams.put("maxResults", String.valueOf(newsEntities.size() / 2));
                                }

                                return getVideosFromNetwork(requestParams, !youtubeInstalled);
                            }
                        }).defaultIfEmpty(new ArrayList<YouTubeVideoEntity>()).cache().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<YouTubeVideoEntity>>() {
                            @Override
                            public void accept(@NonNull List<YouTubeVideoEntity> youTubeVideoEntities) throws Exception {
                                view.hideProgress();
                                List<INewsBean> result = mergeNewsWithVideos(newsItems, youTubeVideoEntities);
                                newsItems = result;
                                view.showNews(result);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // 1.加载新闻失败;2.加载视频失败
                                view.hideProgress();
                                if (newsItems != null) {
                                    view.showNews(newsItems);
                                }
                            }
                        }));
            }
        }
    }

    /**
     * Inserts one video after every second news item while videos remain, and drops any extra
     * videos. For example, 5 news items and 3 videos give N1 N2 V1 N3 N4 V2 N5. An exception is
     * printed, and the items merged so far are returned.
     */
    private List<INewsBean> mergeNewsWithVideos(List<INewsBean> newsItems, List<YouTubeVideoEntity> youTubeVideoEntities) {
        int videoIndex = 0;
        int newsIndex = 0;

        List<INewsBean> newData = new ArrayList<>();
        try {
            for (; newsIndex < newsItems.size(); newsIndex++) {
                newData.add(newsItems.get(newsIndex));

                // (newsIndex + 1) % 2 == 0 holds after the 2nd, 4th, 6th and later even-numbered
                // news items.
                if ((newsIndex + 1) % 2 == 0 && videoIndex < youTubeVideoEntities.size()) {
                    newData.add(youTubeVideoEntities.get(videoIndex));
                    videoIndex++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newData;
    }

    /**
     * Groups the GIFs in pairs, then places one pair before the first news item and one after
     * every fourth news item except the last. For example, 9 news items and 5 GIFs give pairs
     * (1,2), (3,4), (5) in the order P1 N1-N4 P2 N5-N8 P3 N9. With no news items, no GIF is added.
     */
    private List<INewsBean> mergeNewsWithGifs(List<INewsBean> newsItems, List<GifsEntity> gifsEntities) {
        int gifsIndex = 0;
        int newsIndex = 0;

        List<INewsBean> newData = new ArrayList<>();
        List<DoubleGifsEntity> mixUpGifBeans = new ArrayList<>();
        for (int i = 0; i < gifsEntities.size(); i++) {
            DoubleGifsEntity doubleGifsEntity = new DoubleGifsEntity();
            // The i++ here plus the loop's own i++ advance two GIFs per pair; with an odd count
            // the last pair has no second entity.
            doubleGifsEntity.setOneGifsEntity(gifsEntities.get(i++));
            if (i < gifsEntities.size()) {
                doubleGifsEntity.setSecondGifsEntity(gifsEntities.get(i));
            }
            mixUpGifBeans.add(doubleGifsEntity);
        }

        try {
            for (; newsIndex < newsItems.size(); newsIndex++) {
                if (newsIndex == 0) {
                    if (gifsIndex < mixUpGifBeans.size()) {
                        newData.add(mixUpGifBeans.get(gifsIndex++));
                    }
                    newData.add(newsItems.get(newsIndex));

                } else {
                    newData.add(newsItems.get(newsIndex));
                    // The (newsIndex + 1) < size check keeps a pair from ending the list: with 8
                    // news items no pair follows N8.
                    if ((newsIndex + 1) % 4 == 0 && (newsIndex + 1) < newsItems.size()) {
                        if (gifsIndex < mixUpGifBeans.size()) {
                            newData.add(mixUpGifBeans.get(gifsIndex++));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newData;
    }

    @Override
    public void fetchNewsPage(NewsCategory category, Long id) {
        if (!NetworkUtils.isNetworkAvailable()) {
            // no network
            ToastUtils.showShortToast(MyApplication.instance.getResources().getString(R.string.net_not_connect));
            view.hideProgress();
        } else {
            String keyword = pickKeyword(VideoKindLayout.ItemType.weather);

            if (keyword == null) {
                view.hideProgress();
            } else {
                if(newsItems==null){
                    newsItems = new ArrayList<>();
                }
                newsItems.clear();
                // The keyword is stored before the chain runs so this video search uses it;
                // loadNextNewsPage later reuses it.
                requestParams.put("q", keyword);

                // newsItems用于出来视频 + 新闻
                addSubscription(repository.getNews(new GetNewsParam(token, category.getId(), category.getLangId(), id, false, 12))
                        .map(new Function<BaseResposeBean<NewsBean>, List<NewsEntity>>() {
                            @Override
                            public List<NewsEntity> apply(@NonNull BaseResposeBean<NewsBean> newsBeanBaseResposeBean) throws Exception {
                                List<NewsEntity> newsEntities = EntityMapper.toNewsEntities(category, newsBeanBaseResposeBean);

                                Collections.sort(newsEntities, newsComparator);
                                // The insert is subscribed here without its own subscribeOn,
                                // unlike getNewsFromNetwork; the sorted list goes on to the video
                                // step.
                                repository.insertNews(newsEntities).subscribe();
                                return newsEntities;
                            }
                        }).flatMap(new Function<List<NewsEntity>, Flowable<List<YouTubeVideoEntity>>>() {
                            @Override
                            public Flowable<List<YouTubeVideoEntity>> apply(@NonNull List<NewsEntity> newsEntities) throws Exception {
                                newsItems.addAll(newsEntities);
                                if (newsEntities != null && newsEntities.size() <= 0) {
                                    // No newer news: no video search is made.
                                    return Flowable.just(new ArrayList<YouTubeVideoEntity>());
                                }

                                return getVideosFromNetwork(requestParams, !youtubeInstalled);
                            }
                        }).cache().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<YouTubeVideoEntity>>() {
                            @Override
                            public void accept(@NonNull List<YouTubeVideoEntity> youTubeVideoEntities) throws Exception {
                                view.hideProgress();
                                List<INewsBean> result = mergeNewsWithVideos(newsItems, youTubeVideoEntities);
                                newsItems = result;
                                // A page is put ahead of what the view already shows, unlike
                                // refreshNews, which replaces it.
                                view.prependNews(result);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // 1.加载新闻失败;2.加载视频失败
                                view.hideProgress();
                                if (newsItems != null) {
                                    // The view gets the news rows alone if only the video search
                                    // failed, or an empty list if the news request failed.
                                    view.prependNews(newsItems);
                                }
                            }
                        }));
            }
        }
    }

    @Override
    public void loadNextNewsPage(NewsCategory category, Long lastId) {
        // q is left unchanged, so the search keeps the keyword of the last refreshNews or
        // fetchNewsPage call that produced this token. With no token, the entry is removed so no
        // pageToken is sent.
        if (!TextUtils.isEmpty(nextPageToken)) {
            requestParams.put("pageToken", nextPageToken);
        } else {
            requestParams.remove("pageToken");
        }

        if(newsItems==null){
            newsItems = new ArrayList<>();
        }
        newsItems.clear();
        // The DB page is read in the same direction as the network page, starting from lastId.
        addSubscription(Flowable.concat(getNewsFromNetwork(category, lastId, true, 12),
                getNewsFromDbPaged(category, 12, lastId, true))
                .filter(new Predicate<List<NewsEntity>>() {
                    @Override
                    public boolean test(@NonNull List<NewsEntity> newsEntities) throws Exception {
                        LogUtil.log("====过滤=======newsEntities::" + newsEntities);
                        return newsEntities != null && newsEntities.size() > 0;
                    }
                }).take(1).flatMap(new Function<List<NewsEntity>, Flowable<List<YouTubeVideoEntity>>>() {
                    @Override
                    public Flowable<List<YouTubeVideoEntity>> apply(@NonNull List<NewsEntity> newsEntities) throws Exception {
                        newsItems.addAll(newsEntities);

                        if (newsEntities != null && newsEntities.size() <= 0) {
                            // 新闻页数过小
                            requestParams.put("maxResults", String.valueOf(newsEntities.size() / 2));
                        }

                        return getVideosFromNetwork(requestParams, !youtubeInstalled);
                    }
                }).flatMap(new Function<List<YouTubeVideoEntity>, Flowable<List<GifsEntity>>>() {
                    @Override
                    public Flowable<List<GifsEntity>> apply(@NonNull List<YouTubeVideoEntity> youTubeVideoEntities) throws Exception {
                        // newsItems holds news plus videos from here; the GIF merge below is not
                        // stored back, so a GIF failure shows news and videos without GIFs.
                        List<INewsBean> result = mergeNewsWithVideos(newsItems, youTubeVideoEntities);
                        newsItems = result;

                        // Up to 5 stored GIFs starting at lastGifId are tried first, with empty
                        // pages filtered out. The network is asked only when none are stored. The
                        // network list is not filtered, so take(1) may deliver an empty list.
                        return Flowable.concat(getGifsFromDbPaged(gifType, 5, lastGifId, true), getGifsFromNetwork(gifType, lastGifId, null)).take(1);

                    }
                }).cache().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GifsEntity>>() {
                    @Override
                    public void accept(@NonNull List<GifsEntity> gifsEntities) throws Exception {
                        view.hideProgress();
                        List<INewsBean> result = mergeNewsWithGifs(newsItems, gifsEntities);
                        // Only a non-empty page moves the GIF ids, so after an empty page the next
                        // request starts from the same lastGifId.
                        if (gifsEntities.size() > 0) {
                            firstGifId = gifsEntities.get(0).getId();
                            lastGifId = gifsEntities.get(gifsEntities.size() - 1).getId();
                        }
                        view.showNews(result);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // 1.加载新闻失败;2.加载视频失败
                        view.hideProgress();
                        // Unlike the other load methods, nothing is sent to the view on failure
                        // when newsItems is empty.
                        if (newsItems != null && newsItems.size() > 0) {
                            view.showNews(newsItems);
                        }
                    }
                }));
    }

    /**
     * Reads up to pageSize stored rows for the category and its language id; empty lists are
     * filtered out so concat followed by take(1) moves on to the next source.
     */
    private Flowable<List<NewsEntity>> getNewsFromDb(NewsCategory category, int pageSize) {
        System.out.println("HomeNewsItemPresenter.getNewsFromDBObservable--->" + category.getId() + " | " + category.getLangId());
        return repository.getNews(category.getId(), category.getLangId(), pageSize)
                .filter(new Predicate<List<NewsEntity>>() {
                    @Override
                    public boolean test(@NonNull List<NewsEntity> newsEntities) throws Exception {
                        return newsEntities != null && newsEntities.size() > 0;
                    }
                });
    }

    /**
     * Like getNewsFromDb, but reads the stored page relative to id in the given direction.
     */
    private Flowable<List<NewsEntity>> getNewsFromDbPaged(NewsCategory category, int pageSize, Long id, boolean upDirection) {
        return repository.getNewsPage(category.getId(), category.getLangId(), pageSize, id, upDirection)
                .filter(new Predicate<List<NewsEntity>>() {
                    @Override
                    public boolean test(@NonNull List<NewsEntity> newsEntities) throws Exception {
                        return newsEntities != null && newsEntities.size() > 0;
                    }
                });
    }

    /**
     * Requests a news page with the token and maps it to sorted entities; empty lists pass
     * through, so callers filter them. Each list is also written to the repository on the io
     * scheduler, and the stream does not wait for the write.
     */
    private Flowable<List<NewsEntity>> getNewsFromNetwork(NewsCategory category, long pageId, Boolean up, int pageSize) {
        return repository.getNews(new GetNewsParam(token, category.getId(), category.getLangId(), pageId, up, pageSize))
                .map(new Function<BaseResposeBean<NewsBean>, List<NewsEntity>>() {
                    @Override
                    public List<NewsEntity> apply(@NonNull BaseResposeBean<NewsBean> newsBeanBaseResposeBean) throws Exception {
                        LogUtil.log("===========执行网络的getNews==============");
                        List<NewsEntity> newsEntities = EntityMapper.toNewsEntities(category, newsBeanBaseResposeBean);

                        Collections.sort(newsEntities,newsComparator);
                        return newsEntities;
                    }
                }).doOnNext(new Consumer<List<NewsEntity>>() {
                    @Override
                    public void accept(@NonNull List<NewsEntity> newsEntities) throws Exception {
                        repository.insertNews(newsEntities).subscribeOn(Schedulers.io()).subscribe();
                    }
                });
    }

    /**
     * 默认的加载参数
     */
    private void initVideoParams() {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }

        // fields limits the search response to the listed item parts plus nextPageToken, which
        // getVideosFromNetwork reads.
        requestParams.put("fields", "items(id/kind,id/videoId,snippet/title,snippet/description,snippet/publishedAt,snippet/thumbnails),nextPageToken");
        requestParams.put("maxResults", "25");
        requestParams.put("part", "id,snippet");
        // Default query, replaced by the keyword picked in each refreshNews and fetchNewsPage
        // call.
        requestParams.put("q", "news,funny");
        requestParams.put("type", "video");
        // Language of the device locale when the presenter is built.
        requestParams.put("relevanceLanguage", Locale.getDefault().getLanguage());
        if (!youtubeInstalled) {
            requestParams.put("videoEmbeddable", "true");
        }
    }

    /**
     * The load methods in this class read only the weather entry.
     */
    private void initKeywordMap() {
        if (keywordsByKind == null) {
            keywordsByKind = new HashMap<>(VideoKindLayout.ItemType.values().length);
        }

        keywordsByKind.put(VideoKindLayout.ItemType.hot, hotKeywords);
        keywordsByKind.put(VideoKindLayout.ItemType.comedy, comedyKeywords);
        keywordsByKind.put(VideoKindLayout.ItemType.curious, curiousKeywords);
        keywordsByKind.put(VideoKindLayout.ItemType.match, matchKeywords);
        keywordsByKind.put(VideoKindLayout.ItemType.news, newsKeywords);
        keywordsByKind.put(VideoKindLayout.ItemType.weather, weatherKeywords);
    }

    /**
     * Returns a random entry of the kind's array, or its only entry when it has one. Returns null
     * when the kind has no array or the array is empty, and callers treat null as nothing to load.
     */
    private String pickKeyword(VideoKindLayout.ItemType kind) {
        String keyword = null;

        if (keywordsByKind.containsKey(kind)) {
            String[] keywords = keywordsByKind.get(kind);

            if (keywords != null && keywords.length > 0) {
                if (keywords.length == 1) {
                    keyword = keywords[0];
                } else {
                    int index = random.nextInt(keywords.length);
                    keyword = keywords[index];
                }
            }
        }

        return keyword;
    }

    /**
     * Runs the search with the given map, records nextPageToken, then maps the items to entities
     * with the embeddable flag and sorts them. Insert errors are swallowed by onErrorResumeNext,
     * so a failed write never reaches a load's error handler.
     */
    private Flowable<List<YouTubeVideoEntity>> getVideosFromNetwork(Map<String, String> requestParams, boolean shouldBeEmbeddable) {
        return repository.searchYouTubeVideos(requestParams).map(new Function<YouTubeVedioBean, List<YouTubeVideoEntity>>() {
            @Override
            public List<YouTubeVideoEntity> apply(@NonNull YouTubeVedioBean youTubeVedioBean) throws Exception {
                LogUtil.log("===========执行网络的getVideo==============");
                // The token is recorded from every response, including an empty one.
                nextPageToken = youTubeVedioBean.getNextPageToken();
                List<YouTubeVideoEntity> youTubeVideoEntities = EntityMapper.toVideoEntitiesFromResponse(youTubeVedioBean, shouldBeEmbeddable);
                Collections.sort(youTubeVideoEntities, new YouTubeVideoComparator());
                return youTubeVideoEntities;
            }
        }).doOnNext(new Consumer<List<YouTubeVideoEntity>>() {
            @Override
            public void accept(@NonNull List<YouTubeVideoEntity> videoEntities) throws Exception {
                repository.insertYouTubeVideos(videoEntities).subscribeOn(Schedulers.io()).onErrorResumeNext(Flowable.<Object>empty()).subscribe();
            }
        });
    }

    /**
     * Reads up to pageSize stored GIFs of the type relative to id; empty lists are dropped so the
     * network source is tried next.
     */
    private Flowable<List<GifsEntity>> getGifsFromDbPaged(int type, int pageSize, Long id, boolean upDirection) {
        System.out.println("---------------GifPresenter.getGifsFromDBObservable");
        return repository.getGifsPage(type, pageSize, id, upDirection)
                .filter(new Predicate<List<GifsEntity>>() {
                    @Override
                    public boolean test(@NonNull List<GifsEntity> gifsEntities) throws Exception {
                        return gifsEntities != null && gifsEntities.size() > 0;
                    }
                });
    }

    /**
     * A null mapper result becomes an empty list, which is still inserted and emitted.
     */
    private Flowable<List<GifsEntity>> getGifsFromNetwork(int type, long lastId, Boolean up) {
        return repository.getGifs(new GetGifsParam(token, type, lastId, up))
                .map(new Function<BaseResposeBean<GifsBean>, List<GifsEntity>>() {
                    @Override
                    public List<GifsEntity> apply(@NonNull BaseResposeBean<GifsBean> gifsBeanBaseResposeBean) throws Exception {
                        LogUtil.log("===========执行网络的getNews==============");
                        List<GifsEntity> gifsEntities = EntityMapper.toGifEntitiesFromResponse(type, gifsBeanBaseResposeBean);
                        if (gifsEntities != null) {
                            Collections.sort(gifsEntities, new GifComparator());
                        } else {
                            gifsEntities = new ArrayList<>();
                        }
                        return gifsEntities;
                    }
                }).doOnNext(new Consumer<List<GifsEntity>>() {
                    @Override
                    public void accept(@NonNull List<GifsEntity> dbGifEntities) throws Exception {
                        repository.insertGifs(dbGifEntities).subscribeOn(Schedulers.io()).subscribe();
                    }
                });
    }

}
