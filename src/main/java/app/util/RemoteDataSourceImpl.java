/*
 * Implements RemoteDataSource by handing every news call straight to NewsApi and the YouTube
 * search to YouTubeApi. No method adds threading, retries, caching or response checks, so the
 * returned Flowable is exactly what the Retrofit interface produced. Callers are left to inspect
 * the BaseResposeBean contents, as WeatherPresenter does.
 */
package app.util;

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

import java.util.Map;

import javax.inject.Inject;

public class RemoteDataSourceImpl implements RemoteDataSource {
    /**
     * Serves all seven news endpoints.
     */
    private NewsApi newsApi;
    /**
     * Used only by searchYouTubeVideos.
     */
    private YouTubeApi youTubeApi;
    /**
     * Both APIs arrive through injection; RemoteDataSourceImplFactory supplies them.
     */
    @Inject
    public RemoteDataSourceImpl(NewsApi newsApi, YouTubeApi youTubeApi) {
        this.newsApi = newsApi;
        this.youTubeApi = youTubeApi;
    }

    @Override
    public Flowable<BaseResposeBean<TokenBean>> login(LoginParam param) {
        // With Retrofit's RxJava adapter, the request is made only when the returned Flowable is
        // subscribed, not when this method returns.
        return newsApi.login(param);
    }

    @Override
    public Flowable<BaseResposeBean<LangNameBean>> getLanguageList(SingleTokenParam param) {
        // The token inside the parameter must come from a prior login.
        return newsApi.getLanguageList(param);
    }

    @Override
    public Flowable<BaseResposeBean<CategoryBean>> getCategoryList(GetCategoryListParam param) {
        return newsApi.getCategoryList(param);
    }

    @Override
    public Flowable<BaseResposeBean<NewsBean>> getNews(GetNewsParam param) {
        return newsApi.getNews(param);
    }

    @Override
    public Flowable<BaseResposeBean<NewsDetailContentBean>> getNewsDetail(GetNewsDetailParam param) {
        return newsApi.getNewsDetail(param);
    }

    @Override
    public Flowable<BaseResposeBean<GifsBean>> getGifs(GetGifsParam param) {
        return newsApi.getGifs(param);
    }

    @Override
    public Flowable<BaseResposeBean<GifsBean>> getRelatedGifs(GetRelatedGifsParam param) {
        return newsApi.getRelatedGifs(param);
    }

    @Override
    public Flowable<YouTubeVedioBean> searchYouTubeVideos(Map<String, String> param) {
        // The map becomes query parameters of the search request; an empty map sends the request
        // with no query string.
        return youTubeApi.searchVideos(param);
    }
}
