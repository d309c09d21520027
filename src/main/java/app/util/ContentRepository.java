/*
 * Acts as a single facade over three collaborators: preference calls go to the PrefsStore, network
 * calls to the RemoteDataSource, and database calls to the LocalContentSource. Each method
 * forwards its arguments unchanged and returns the collaborator's result or Flowable as is, so
 * threading, error handling and caching all depend on the wrapped objects. Because the class
 * itself implements all three interfaces, one instance can be used wherever any of those contracts
 * is needed.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.SaveNewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetCategoryListParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetGifsParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetNewsDetailParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetNewsParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetRelatedGifsParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.LoginParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.SingleTokenParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.BaseResposeBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.CategoryBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.GifsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.LangNameBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.NewsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.NewsDetailContentBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.TokenBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.youtube.YouTubeVedioBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class ContentRepository implements LocalContentSource, RemoteDataSource, PrefsStore {
    /**
     * Package-private and set only by the constructor; no method checks them for null, so a null
     * collaborator fails with a NullPointerException on the first call routed to it.
     */
    RemoteDataSource remoteSource;
    LocalContentSource localSource;
    PrefsStore preferences;

    public ContentRepository(RemoteDataSource remoteSource, LocalContentSource localSource, PrefsStore preferences) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.preferences = preferences;
    }

    ///////////////////////preferences ///////////////////////////////////////////////////////
    @Override
    public void saveToken(String token) {
        // Write-through to the preferences store; no copy is kept here, so getToken asks
        // preferences again on every call.
        preferences.saveToken(token);
    }

    @Override
    public String getToken() {
        return preferences.getToken();
    }

    @Override
    public void saveLangId(int langId) {
        preferences.saveLangId(langId);
    }

    @Override
    public int getLangId() {
        return preferences.getLangId();
    }

    @Override
    public void saveCatId(int catId) {
        preferences.saveCatId(catId);
    }

    @Override
    public int getLocateId() {
        return preferences.getLocateId();
    }

    ///////////////////////preferences ////////////////////////////////////////////////////


    /////////////remote source ///////////////////////////////////////////////////////////////////

    @Override
    public Flowable<BaseResposeBean<TokenBean>> login(LoginParam param) {
        // Remote calls return the Flowable built by the remote source; nothing is subscribed or
        // scheduled here, so when the request runs depends on the returned Flowable.
        return remoteSource.login(param);
    }

    @Override
    public Flowable<BaseResposeBean<LangNameBean>> getLanguageList(SingleTokenParam param) {
        return remoteSource.getLanguageList(param);
    }


    @Override
    public Flowable<BaseResposeBean<CategoryBean>> getCategoryList(GetCategoryListParam param) {
        return remoteSource.getCategoryList(param);
    }


    @Override
    public Flowable<BaseResposeBean<NewsBean>> getNews(GetNewsParam param) {
        // Overloaded with the local getNews(Long, Long, int) below: passing a GetNewsParam reaches
        // the network, while category, language and limit arguments read the database.
        return remoteSource.getNews(param);
    }

    @Override
    public Flowable<BaseResposeBean<NewsDetailContentBean>> getNewsDetail(GetNewsDetailParam param) {
        return remoteSource.getNewsDetail(param);
    }


    @Override
    public Flowable<BaseResposeBean<GifsBean>> getGifs(GetGifsParam param) {
        // Likewise, getGifs(GetGifsParam) is the network call and getGifs(int, int) the database
        // read; both return Flowables, but of different element types.
        return remoteSource.getGifs(param);
    }

    @Override
    public Flowable<BaseResposeBean<GifsBean>> getRelatedGifs(GetRelatedGifsParam param) {
        return remoteSource.getRelatedGifs(param);
    }

    @Override
    public Flowable<YouTubeVedioBean> searchYouTubeVideos(Map<String, String> params) {
        // Unlike the other remote calls, the result is not wrapped in BaseResposeBean; the query
        // map is passed to the remote source exactly as the caller built it.
        return remoteSource.searchYouTubeVideos(params);
    }
    //////////////remote source//////////////////////////////////////////////////////////////////

    ///////////////local source/////////////////////////////////////////////////////////////////

    @Override
    public Flowable<Object> insertLanguages(List<Language> languages) {
        // Local writes return Flowable<Object>; whatever the local source emits is passed through
        // untouched.
        return localSource.insertLanguages(languages);
    }

    @Override
    public Flowable<Object> insertNewsCategories(List<NewsCategory> categories) {
        return localSource.insertNewsCategories(categories);
    }

    @Override
    public Flowable<Object> deleteCategoriesByLanguage(Long langId) {
        // Takes a boxed Long while getNewsCategories takes an int language id; a null here is
        // forwarded as is.
        return localSource.deleteCategoriesByLanguage(langId);
    }

    @Override
    public Flowable<List<NewsCategory>> getNewsCategories(int langId) {
        return localSource.getNewsCategories(langId);
    }

    @Override
    public Flowable<Object> insertNews(List<NewsEntity> newsEntities) {
        return localSource.insertNews(newsEntities);
    }

    @Override
    public Flowable<List<NewsEntity>> getNews(Long catId, Long langId, int limit) {
        // Database read for one category and language; in LocalContentDao the rows are sorted by
        // Id descending and the limit caps the count after sorting.
        return localSource.getNews(catId, langId, limit);
    }

    @Override
    public Flowable<List<NewsEntity>> getNewsPage(Long catId, Long langId, int limit, Long start, boolean asc) {
        // start is an Id bound, not an offset; asc picks which side of it is returned, as traced
        // in LocalContentDao.getNewsPage.
        return localSource.getNewsPage(catId, langId, limit, start, asc);
    }

    @Override
    public Flowable<Object> insertGifs(List<GifsEntity> gifsEntities) {
        return localSource.insertGifs(gifsEntities);
    }

    @Override
    public Flowable<List<GifsEntity>> getGifs(int catId, int limit) {
        return localSource.getGifs(catId, limit);
    }

    @Override
    public Flowable<List<GifsEntity>> getGifsPage(int catId, int limit, Long start, boolean asc) {
        return localSource.getGifsPage(catId, limit, start, asc);
    }

    @Override
    public Flowable<Object> insertYouTubeVideos(List<YouTubeVideoEntity> youTubeVideos) {
        return localSource.insertYouTubeVideos(youTubeVideos);
    }

    @Override
    public Flowable<List<YouTubeVideoEntity>> getYouTubeVideos(int limit, boolean asc) {
        return localSource.getYouTubeVideos(limit, asc);
    }

    @Override
    public Flowable<Object> saveNews(SaveNewsEntity saveNews) {
        // Saving and the two saved-news methods below form one group; deleteSavedNews and
        // getSavedNews both take a Long news id, which LocalContentDao uses as a primary key for
        // deletion but as the NewsId column for lookup.
        return localSource.saveNews(saveNews);
    }

    @Override
    public Flowable<Object> deleteSavedNews(Long newsId) {
        return localSource.deleteSavedNews(newsId);
    }

    @Override
    public Flowable<List<SaveNewsEntity>> getSavedNews(Long newsId) {
        return localSource.getSavedNews(newsId);
    }
    ////////////////////local source/////////////////////////////////////////////////////////////////
}
