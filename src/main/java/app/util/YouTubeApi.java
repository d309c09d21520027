/*
 * Retrofit interface for a GET search whose map entries become query parameters, parsed into
 * YouTubeVedioBean.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.youtube.YouTubeVedioBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface YouTubeApi {
    @GET("/v1/search.php")
    Flowable<YouTubeVedioBean> searchVideos(@QueryMap Map<String, String> param);
}
