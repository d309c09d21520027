/*
 * Configures networking. It provides one shared OkHttpClient with a disk cache, timeouts and a
 * cache-rewriting interceptor, plus two Retrofit instances with different base URLs, told apart by
 * the NewsUrl and YouTubeVedioUrl qualifiers, each turned into its API interface. Both Retrofit
 * methods go through buildRetrofit, which adds the RxJava2 call adapter and the Gson converter.
 * Base URLs come from system properties, with built-in defaults when a property is unset.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.di.qualifier.NewsUrl;
import com.brivanix.weather.weatherproject.youtube.di.qualifier.YouTubeVedioUrl;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 自定义 retrofit 相关配置 包括http https 网络环境细化
 */

@Module
public class HttpModule {
    /**
     * A singleton, so both Retrofit providers receive the same Retrofit.Builder object.
     */
    @Singleton
    @Provides
    Retrofit.Builder provideBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    @NewsUrl
    @Provides
    @Singleton
    Retrofit provideNewsRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // The system property news.base.url overrides the default; Retrofit's builder throws
        // IllegalArgumentException for a URL it cannot parse.
        return buildRetrofit(builder, client, System.getProperty("news.base.url", "http://backend.feed.example"));
    }

    @YouTubeVedioUrl
    @Singleton
    @Provides
    Retrofit provideYoutubeRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Same construction as the news instance, with video.base.url as the override key.
        return buildRetrofit(builder, client, System.getProperty("video.base.url", "https://video.media.example"));
    }

    @Provides
    @Singleton
    NewsApi provideNewsService(@NewsUrl Retrofit retrofit) {
        // retrofit.create returns a proxy implementing NewsApi whose calls use this Retrofit's
        // base URL, client and converters.
        return retrofit.create(NewsApi.class);
    }

    @Provides
    @Singleton
    YouTubeApi provideYoutubeService(@YouTubeVedioUrl Retrofit retrofit) {
        return retrofit.create(YouTubeApi.class);
    }

    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // The directory comes from AppConfig.NET_CACHE_DIR; the size limit is 50 * 1024 * 1024 =
        // 52,428,800 bytes, past which OkHttp evicts the least recently used entries.
        File cacheFileDir = new File(AppConfig.NET_CACHE_DIR);
        // 设置缓存路径
        Cache cache = new Cache(cacheFileDir, 50 * 1024 * 1024);
        // 实现OkHttp的全局缓存
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // When offline, the request is rewritten to FORCE_CACHE, so OkHttp answers only
                // from the cache and returns a 504 response when nothing cached fits.
                if (!NetworkUtils.isNetworkAvailable()) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response originalResponse = chain.proceed(request);
                // Availability is checked again after the call, so this branch follows the state
                // at response time, which may differ from the check above.
                if (NetworkUtils.isNetworkAvailable()) {
                    int maxAge = 0;
                    // 有网络时 设置缓存超时时间0个小时
                    originalResponse = originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    // max-stale = 60 * 60 * 24 * 28 = 2,419,200 seconds, i.e. 28 days: the oldest
                    // a cached reply may be and still be served.
                    originalResponse = originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return originalResponse;
            }
        };
        // As an application interceptor it acts before the cache and can force cache use; as a
        // network interceptor it rewrites server responses before the cache stores them.
        builder.addInterceptor(cacheInterceptor);
        builder.addNetworkInterceptor(cacheInterceptor);
        builder.cache(cache);
        //设置超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Configures the passed builder in place before building, so the builder object itself is
     * changed by each call.
     */
    private Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl) {
        builder.baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }
}
