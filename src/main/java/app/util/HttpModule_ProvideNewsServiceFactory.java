/*
 * Produces NewsApi for Dagger: get() takes the news Retrofit from its provider and has
 * HttpModule.provideNewsService create the interface proxy from it, throwing NullPointerException
 * when the result is null.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideNewsServiceFactory implements Factory<NewsApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideNewsServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApi get() {
    // Unwrapped, each call creates another proxy; DaggerAppComponent scopes this factory so one
    // NewsApi is reused.
    NewsApi result = module.provideNewsService(retrofitProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<NewsApi> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideNewsServiceFactory(module, retrofitProvider);
  }
}
