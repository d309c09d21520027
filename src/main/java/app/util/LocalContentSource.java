/*
 * Lists the database operations ContentRepository forwards without change, one per LocalContentDao
 * method with the same name and parameters, grouped into languages and categories, news, gifs,
 * YouTube videos and saved news.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.SaveNewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Database-side contract in which every result is wrapped in Flowable. Writes that return void in
 * LocalContentDao appear here as Flowable<Object>.
 */
public interface LocalContentSource {

    Flowable<Object> insertLanguages(List<Language> languages);

    Flowable<Object> insertNewsCategories(List<NewsCategory> categories);

    /**
     * Takes a boxed Long, unlike getNewsCategories, which takes an int for the same language id.
     */
    Flowable<Object> deleteCategoriesByLanguage(Long langId);

    Flowable<List<NewsCategory>> getNewsCategories(int langId);

    Flowable<Object> insertNews(List<NewsEntity> newsEntities);
    Flowable<List<NewsEntity>> getNews(Long catId, Long langId, int limit);
    /**
     * start is an Id bound rather than a row offset; the result holds rows on one side of it only.
     */
    Flowable<List<NewsEntity>> getNewsPage(Long catId, Long langId, int limit, Long start, boolean asc);

    Flowable<Object> insertGifs(List<GifsEntity> gifsEntities);

    Flowable<List<GifsEntity>> getGifs(int catId, int limit);
    Flowable<List<GifsEntity>> getGifsPage(int catId, int limit, Long start, boolean asc);

    Flowable<Object> insertYouTubeVideos(List<YouTubeVideoEntity> youTubeVideos);

    /**
     * Has no category or language filter; only the limit and sort direction shape the result.
     */
    Flowable<List<YouTubeVideoEntity>> getYouTubeVideos(int limit, boolean asc);

    Flowable<Object> saveNews(SaveNewsEntity saveNews);
    Flowable<Object> deleteSavedNews(Long newsId);
    /**
     * newsId is matched against the saved entry's NewsId in LocalContentDao.
     */
    Flowable<List<SaveNewsEntity>> getSavedNews(Long newsId);
}
