/*
 * Adapts the blocking calls of LocalContentDao to RxJava 2 Flowables, so callers can chain local
 * storage with network streams. Each method returns a Flowable built with Flowable.create and
 * BackpressureStrategy.BUFFER. Nothing touches the store until something subscribes, and the store
 * call then runs on the subscribing thread or on whatever subscribeOn picks. Write methods signal
 * only onComplete and never an item, while read methods emit the store's list once and then
 * complete. An exception thrown by the store inside subscribe is caught by Flowable.create and
 * delivered as onError.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.SaveNewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import io.reactivex.BackpressureStrategy;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state besides the store; every Flowable it returns is cold, so subscribing twice runs
 * the store call twice.
 */
public class DbDataSourceImpl implements LocalContentSource {
    /**
     * Set once by the injected constructor and shared by all the Flowables this class builds.
     */
    private LocalContentDao dbStore;
    @Inject
    public DbDataSourceImpl(LocalContentDao dbStore) {
        this.dbStore = dbStore;
    }

    @Override
    public Flowable<Object> insertLanguages(List<Language> languages) {
        // Typed as Flowable<Object> yet never emits: a subscriber sees only completion after the
        // languages are written, or an error if the insert throws.
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                dbStore.insertLanguages(languages);
                // onComplete comes only after the insert returns, so anything chained after
                // completion runs once the rows are written.
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Object> insertNewsCategories(List<NewsCategory> categories) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                dbStore.insertNewsCategories(categories);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Object> deleteCategoriesByLanguage(Long langId) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                // langId is a Long here while getNewsCategories takes an int; it is passed on as
                // is, so a null Long reaches the store unchanged.
                dbStore.deleteCategoriesByLanguage(langId);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<NewsCategory>> getNewsCategories(int langId) {
        return Flowable.create(new FlowableOnSubscribe<List<NewsCategory>>() {
            @Override
            public void subscribe(FlowableEmitter<List<NewsCategory>> emitter) throws Exception {
                // Emits the whole list as one item. If the store returned null, RxJava 2's emitter
                // would signal a NullPointerException error instead of an item.
                emitter.onNext(dbStore.getNewsCategories(langId));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Object> insertNews(List<NewsEntity> news) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                dbStore.insertNews(news);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<NewsEntity>> getNews(Long catId, Long langId, int limit) {
        return Flowable.create(new FlowableOnSubscribe<List<NewsEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<NewsEntity>> emitter) throws Exception {
                // The category id, language id and limit go to the store untouched; any bounds on
                // limit are up to the store.
                emitter.onNext(dbStore.getNews(catId, langId, limit));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<NewsEntity>> getNewsPage(Long catId, Long langId, int limit, Long start, boolean asc) {
        return Flowable.create(new FlowableOnSubscribe<List<NewsEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<NewsEntity>> emitter) throws Exception {
                // start and asc are forwarded unchanged, so how a page boundary is chosen is
                // decided by the store's getNewsPage.
                emitter.onNext(dbStore.getNewsPage(catId, langId, limit, start, asc));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Object> insertGifs(List<GifsEntity> gifs) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                // Same write pattern as insertNews: no item, just completion or error.
                dbStore.insertGifs(gifs);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<GifsEntity>> getGifs(int catId, int limit) {
        return Flowable.create(new FlowableOnSubscribe<List<GifsEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<GifsEntity>> emitter) throws Exception {
                // Unlike getNews, the category id here is an int and no language id is passed.
                emitter.onNext(dbStore.getGifs(catId, limit));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<GifsEntity>> getGifsPage(int catId, int limit, Long start, boolean asc) {
        return Flowable.create(new FlowableOnSubscribe<List<GifsEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<GifsEntity>> emitter) throws Exception {
                // Paged read for gifs; start and asc pass through as in getNewsPage.
                emitter.onNext(dbStore.getGifsPage(catId, limit, start, asc));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Object> insertYouTubeVideos(List<YouTubeVideoEntity> youTubeVideoEntities) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                dbStore.insertYouTubeVideos(youTubeVideoEntities);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<YouTubeVideoEntity>> getYouTubeVideos(int limit, boolean asc) {
        return Flowable.create(new FlowableOnSubscribe<List<YouTubeVideoEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<YouTubeVideoEntity>> emitter) throws Exception {
                // limit and asc are forwarded to the store as they are.
                emitter.onNext(dbStore.getYouTubeVideos(limit, asc));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Object> saveNews(SaveNewsEntity newsEntity) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                // Stores a single entity, not a list; completion means the store call returned
                // without throwing.
                dbStore.saveNews(newsEntity);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Object> deleteSavedNews(Long newsId) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                // newsId goes straight to the store; what happens when no saved row has that id is
                // up to the store.
                dbStore.deleteSavedNews(newsId);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<SaveNewsEntity>> getSavedNews(Long newsId) {
        return Flowable.create(new FlowableOnSubscribe<List<SaveNewsEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<SaveNewsEntity>> emitter) throws Exception {
                // newsId is handed to the store unchanged. A null Long is not checked here.
                emitter.onNext(dbStore.getSavedNews(newsId));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }
}
