/*
 * Runs the app's greenDAO reads and writes through one DaoSession, choosing the entity DAO per
 * call. Bulk inserts use insertOrReplaceInTx, so a row whose key already exists is overwritten and
 * each list is written in a single transaction. Reads build a query, filter by category and/or
 * language, sort by Id or publish time, cap the row count with limit and return a list
 * synchronously on the calling thread.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoSession;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntityDao;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategoryDao;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntityDao;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.SaveNewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.SaveNewsEntityDao;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntityDao;

import java.util.List;

import javax.inject.Inject;

public class LocalContentDao {

    /**
     * Set once by the injected constructor; every method reads its DAOs from this session.
     */
    private DaoSession daoSession;

    @Inject
    public LocalContentDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public void insertLanguages(List<Language> languages) {
        daoSession.getLanguageDao().insertOrReplaceInTx(languages);
    }

    public void insertNewsCategories(List<NewsCategory> categories) {
        daoSession.getNewsCategoryDao().insertOrReplaceInTx(categories);
    }

    public void deleteCategoriesByLanguage(Long langId) {
        // Runs a SQL DELETE for all categories of the language without detaching already-loaded
        // NewsCategory objects from the session's identity scope.
        daoSession.getNewsCategoryDao().queryBuilder().where(NewsCategoryDao.Properties.LangId.eq(langId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<NewsCategory> getNewsCategories(int langId) {
        return daoSession.getNewsCategoryDao().queryBuilder().where(NewsCategoryDao.Properties.LangId.eq(langId)).list();
    }

    public void insertNews(List<NewsEntity> newsEntities) {
        daoSession.getNewsEntityDao().insertOrReplaceInTx(newsEntities);
    }

    public List<NewsEntity> getNews(Long catId, Long langId, int limit) {
        // Newest first by Id: with ids 1 to 50 in one category and language and limit 20, this
        // returns 50 down to 31.
        return daoSession.getNewsEntityDao().queryBuilder()
                .where(NewsEntityDao.Properties.CatId.eq(catId),
                        NewsEntityDao.Properties.LangId.eq(langId))
                .orderDesc(NewsEntityDao.Properties.Id)
                .limit(limit).list();
    }

    /**
     * start is exclusive. With ids 1 to 100, limit 20 and start 31: asc true returns 30 down to
     * 11, the next older page; asc false returns 100 down to 81, the largest ids above 31, because
     * sorting stays descending before the limit.
     */
    public List<NewsEntity> getNewsPage(Long catId, Long langId, int limit, Long start, boolean asc) {
        // asc chooses between two queries that differ only in the comparison applied to start (lt
        // versus gt). Both also filter on CatId and LangId.
        return asc ?
                daoSession.getNewsEntityDao().queryBuilder()
                        .orderDesc(NewsEntityDao.Properties.Id)
                        .where(NewsEntityDao.Properties.CatId.eq(catId),
                                NewsEntityDao.Properties.LangId.eq(langId),
                                NewsEntityDao.Properties.Id.lt(start))
                        .limit(limit).list() :
                daoSession.getNewsEntityDao().queryBuilder()
                        .orderDesc(NewsEntityDao.Properties.Id)
                        .where(NewsEntityDao.Properties.CatId.eq(catId),
                                NewsEntityDao.Properties.LangId.eq(langId),
                                NewsEntityDao.Properties.Id.gt(start))
                        .limit(limit).list();
    }

    public void insertGifs(List<GifsEntity> gifsEntities) {
        daoSession.getGifsEntityDao().insertOrReplaceInTx(gifsEntities);
    }

    public List<GifsEntity> getGifs(int catId, int limit) {
        // Filters by category only; language plays no part in gif queries.
        return daoSession.getGifsEntityDao().queryBuilder()
                .where(GifsEntityDao.Properties.Cat_id.eq(catId)).orderDesc(GifsEntityDao.Properties.Id).limit(limit).list();
    }

    public List<GifsEntity> getGifsPage(int catId, int limit, Long start, boolean asc) {
        // Same paging rule as getNewsPage: true takes ids below start, false takes ids above it,
        // both sorted descending before the limit is applied.
        return asc ? daoSession.getGifsEntityDao().queryBuilder().orderDesc(GifsEntityDao.Properties.Id).where(GifsEntityDao.Properties.Cat_id.eq(catId), GifsEntityDao.Properties.Id.lt(start)).limit(limit).list() :
                daoSession.getGifsEntityDao().queryBuilder().orderDesc(GifsEntityDao.Properties.Id).where(GifsEntityDao.Properties.Cat_id.eq(catId), GifsEntityDao.Properties.Id.gt(start)).limit(limit).list();
    }

    public void insertYouTubeVideos(List<YouTubeVideoEntity> youTubeVideos) {
        daoSession.getYouTubeVideoEntityDao().insertOrReplaceInTx(youTubeVideos);
    }

    public List<YouTubeVideoEntity> getYouTubeVideos(int limit, boolean asc) {
        // asc true sorts by PublishedAtTime descending, giving the latest videos first; asc false
        // gives the earliest first. Ordering happens before limit.
        return asc ? daoSession.getYouTubeVideoEntityDao().queryBuilder().orderDesc(YouTubeVideoEntityDao.Properties.PublishedAtTime).limit(limit).list() :
                daoSession.getYouTubeVideoEntityDao().queryBuilder().orderAsc(YouTubeVideoEntityDao.Properties.PublishedAtTime).limit(limit).list();
    }

    public void saveNews(SaveNewsEntity saveNews) {
        // A single insertOrReplace without an explicit transaction; saving the same key again
        // replaces the earlier row.
        daoSession.getSaveNewsEntityDao().insertOrReplace(saveNews);
    }

    public void deleteSavedNews(Long newsId) {
        // deleteByKey matches the entity's primary key, whereas getSavedNews filters on the NewsId
        // property.
        daoSession.getSaveNewsEntityDao().deleteByKey(newsId);
    }

    public List<SaveNewsEntity> getSavedNews(Long newsId) {
        return daoSession.getSaveNewsEntityDao().queryBuilder()
                .where(SaveNewsEntityDao.Properties.NewsId.eq(newsId)).list();
    }
}
