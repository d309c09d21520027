package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.SaveNewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import app.util.qm;

import java.util.List;

/**
 * Database-side contract in which every result is wrapped in qm. Writes that return void in
 * LocalContentDao appear here as qm<Object>.
 */
public interface LocalContentSource {

    qm<Object> insertLanguages(List<Language> languages);

    qm<Object> insertNewsCategories(List<NewsCategory> categoryLis);

    qm<Object> deleteCategoriesByLanguage(Long langId);

    qm<List<NewsCategory>> getNewsCategories(int langId);

    qm<Object> insertNews(List<NewsEntity> newsEntities);
    /**
     * The news methods take Long ids, while getNewsCategories and the gif methods take int ids, so
     * callers convert between them.
     */
    qm<List<NewsEntity>> getNews(Long catId, Long langId, int limit);
    qm<List<NewsEntity>> getNewsPage(Long catId, Long langId, int limit, Long start, boolean asc);

    qm<Object> insertGifs(List<GifsEntity> gifsEntities);

    qm<List<GifsEntity>> getGifs(int catId, int limit);
    qm<List<GifsEntity>> getGifsPage(int catId, int limit, Long start, boolean asc);

    qm<Object> insertYouTubeVideos(List<YouTubeVideoEntity> youTubeVideos);

    qm<List<YouTubeVideoEntity>> getYouTubeVideos(int limit, boolean asc);

    qm<Object> saveNews(SaveNewsEntity saveNews);
    qm<Object> deleteSavedNews(Long newsId);
    /**
     * offset is used as a NewsId match value in LocalContentDao, not as a row position.
     */
    qm<List<SaveNewsEntity>> getSavedNews(Long offset);
}
