/*
 * Network-side data contract. Seven calls mirror NewsApi one for one, taking the same request
 * objects and returning the server's BaseResposeBean wrapper. A YouTube search returns its own
 * response type instead.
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

public interface RemoteDataSource {
    Flowable<BaseResposeBean<CategoryBean>> getCategoryList(GetCategoryListParam param);

    Flowable<BaseResposeBean<GifsBean>> getGifs(GetGifsParam param);

    Flowable<BaseResposeBean<NewsDetailContentBean>> getNewsDetail(GetNewsDetailParam param);

    Flowable<BaseResposeBean<NewsBean>> getNews(GetNewsParam param);

    /**
     * Shares GifsBean as its payload with getGifs, so both responses parse the same way.
     */
    Flowable<BaseResposeBean<GifsBean>> getRelatedGifs(GetRelatedGifsParam param);

    /**
     * The token in this response feeds SingleTokenParam and GetCategoryListParam in
     * WeatherPresenter, so login has to succeed before those calls.
     */
    Flowable<BaseResposeBean<TokenBean>> login(LoginParam param);

    Flowable<BaseResposeBean<LangNameBean>> getLanguageList(SingleTokenParam param);

    /**
     * Takes raw query parameters as a map instead of a request object; keys and values are sent as
     * given.
     */
    Flowable<YouTubeVedioBean> searchYouTubeVideos(Map<String, String> map);
}
