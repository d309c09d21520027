package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.SaveNewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import app.util.qm;
import app.util.qn;
import app.util.qo;

import io.reactivex.BackpressureStrategy;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapts each LocalContentDao call to the return type LocalContentSource expects. Arguments go to
 * the store unchanged. Lists are captured by reference, not copied, so changes the caller makes
 * before the store call runs are what get stored.
 */
public class DbDataSourceImpl implements LocalContentSource {
    private LocalContentDao dbStore;
    @Inject
    public DbDataSourceImpl(LocalContentDao dbStore) {
        this.dbStore = dbStore;
    }

    @Override
    public qm<Object> insertLanguages(List<Language> languages) {
        // BUFFER is RxJava's strategy that holds every emitted item until it is requested. Each
        // getter here passes on a single result.
        return qm.a(new qo<Object>() {
            @Override
            public void a(qn<Object> emitter) throws Exception {
                // This runs inside the callback, not when insertLanguages is called, so the
                // database is touched only when the callback is invoked.
                dbStore.insertLanguages(languages);
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<Object> insertNewsCategories(List<NewsCategory> categories) {
        return qm.a(new qo<Object>() {
            @Override
            public void a(qn<Object> emitter) throws Exception {
                dbStore.insertNewsCategories(categories);
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<Object> deleteCategoriesByLanguage(Long languageId) {
        return qm.a(new qo<Object>() {
            @Override
            public void a(qn<Object> emitter) throws Exception {
                dbStore.deleteCategoriesByLanguage(languageId);
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<List<NewsCategory>> getNewsCategories(int languageId) {
        return qm.a(new qo<List<NewsCategory>>() {
            @Override
            public void a(qn<List<NewsCategory>> emitter) throws Exception {
                // The store's list is passed on exactly as returned, whether or not it is empty.
                // No filtering or sorting happens here.
                emitter.a(dbStore.getNewsCategories(languageId));
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<Object> insertNews(List<NewsEntity> news) {
        return qm.a(new qo<Object>() {
            @Override
            public void a(qn<Object> emitter) throws Exception {
                dbStore.insertNews(news);
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<List<NewsEntity>> getNews(Long languageId, Long categoryId, int page) {
        return qm.a(new qo<List<NewsEntity>>() {
            @Override
            public void a(qn<List<NewsEntity>> emitter) throws Exception {
                emitter.a(dbStore.getNews(languageId, categoryId, page));
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<List<NewsEntity>> getNewsPage(Long languageId, Long categoryId, int page, Long lastId, boolean download) {
        return qm.a(new qo<List<NewsEntity>>() {
            @Override
            public void a(qn<List<NewsEntity>> emitter) throws Exception {
                emitter.a(dbStore.getNewsPage(languageId, categoryId, page, lastId, download));
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<Object> insertGifs(List<GifsEntity> gifs) {
        return qm.a(new qo<Object>() {
            @Override
            public void a(qn<Object> emitter) throws Exception {
                dbStore.insertGifs(gifs);
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<List<GifsEntity>> getGifs(int index, int pageIndex) {
        return qm.a(new qo<List<GifsEntity>>() {
            @Override
            public void a(qn<List<GifsEntity>> emitter) throws Exception {
                emitter.a(dbStore.getGifs(index, pageIndex));
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<List<GifsEntity>> getGifsPage(int langId, int catId, Long lastId, boolean b) {
        return qm.a(new qo<List<GifsEntity>>() {
            @Override
            public void a(qn<List<GifsEntity>> emitter) throws Exception {
                emitter.a(dbStore.getGifsPage(langId, catId, lastId, b));
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<Object> insertYouTubeVideos(List<YouTubeVideoEntity> youTubeVideoEntities) {
        return qm.a(new qo<Object>() {
            @Override
            public void a(qn<Object> emitter) throws Exception {
                dbStore.insertYouTubeVideos(youTubeVideoEntities);
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<List<YouTubeVideoEntity>> getYouTubeVideos(int on, boolean b) {
        return qm.a(new qo<List<YouTubeVideoEntity>>() {
            @Override
            public void a(qn<List<YouTubeVideoEntity>> emitter) throws Exception {
                // on and b are forwarded to the store as they are.
                emitter.a(dbStore.getYouTubeVideos(on, b));
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<Object> saveNews(SaveNewsEntity newsEntity) {
        return qm.a(new qo<Object>() {
            @Override
            public void a(qn<Object> emitter) throws Exception {
                dbStore.saveNews(newsEntity);
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<Object> deleteSavedNews(Long newsId) {
        return qm.a(new qo<Object>() {
            @Override
            public void a(qn<Object> emitter) throws Exception {
                dbStore.deleteSavedNews(newsId);
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public qm<List<SaveNewsEntity>> getSavedNews(Long limit) {
        return qm.a(new qo<List<SaveNewsEntity>>() {
            @Override
            public void a(qn<List<SaveNewsEntity>> emitter) throws Exception {
                // limit is handed to the store unchanged. A null Long is not checked here.
                emitter.a(dbStore.getSavedNews(limit));
                emitter.a();
            }
        }, BackpressureStrategy.BUFFER);
    }
}
