/*
 * Retrofit interface for the news server. Each method sends its parameter object as the request
 * body, serialized by the Retrofit instance's converter, and returns a Flowable of BaseResposeBean
 * wrapping a typed payload. With Retrofit's RxJava 2 adapter, each subscription performs a new
 * HTTP call, so resubscribing repeats the request. RemoteDataSourceImpl forwards to these methods
 * one for one.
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

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsApi {
    /**
     * The leading slash makes Retrofit resolve each path against the host of the base URL,
     * dropping any path the base URL carries.
     */
    @POST("/get_category_list")
    Flowable<BaseResposeBean<CategoryBean>> getCategoryList(@Body GetCategoryListParam param);

    @POST("/get_gifs")
    Flowable<BaseResposeBean<GifsBean>> getGifs(@Body GetGifsParam param);

    /**
     * The endpoint name differs from the method name: getNewsDetail posts to view_detail.
     */
    @POST("/view_detail")
    Flowable<BaseResposeBean<NewsDetailContentBean>> getNewsDetail(@Body GetNewsDetailParam param);

    @POST("/get_news")
    Flowable<BaseResposeBean<NewsBean>> getNews(@Body GetNewsParam param);

    @POST("/get_related_gifs")
    Flowable<BaseResposeBean<GifsBean>> getRelatedGifs(@Body GetRelatedGifsParam param);

    @POST("/login")
    Flowable<BaseResposeBean<TokenBean>> login(@Body LoginParam param);

    /**
     * Takes only a token, which the presenter gets from the login call first.
     */
    @POST("/get_language_list")
    Flowable<BaseResposeBean<LangNameBean>> getLanguageList(@Body SingleTokenParam param);
}
