/*
 * Builds the YouTubeApi service for Dagger: each get() fetches a Retrofit from the injected
 * provider and hands it to HttpModule.provideYoutubeService, rejecting a null result.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<YouTubeApi> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces later as a NullPointerException inside provideApiService.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public YouTubeApi get() {
    return provideApiService();
  }

  public YouTubeApi provideApiService() {
    YouTubeApi youTubeApi = module.provideYoutubeService(retrofitProvider.get());
    if (youTubeApi == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return youTubeApi;
  }

  public static Factory<YouTubeApi> create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }
}
