/*
 * Produces the Retrofit instance by combining a builder and an OkHttpClient from their providers
 * through HttpModule.provideYoutubeRetrofit. create() and the constructor take the same three
 * collaborators; get() simply delegates to provideRetrofit(). A null from the module is turned
 * into a NullPointerException instead of being returned to the injector.
 */
package app.util;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider is only noticed
    // when provideRetrofit() calls it.
    assert module != null;
    this.module = module;
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public Retrofit get() {
    return provideRetrofit();
  }

  public Retrofit provideRetrofit() {
    // Nothing is cached here: every call asks both providers and the module again, and the builder
    // is obtained before the OkHttpClient instance.
    Retrofit retrofit = module.provideYoutubeRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get());
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofit;
  }

  public static Factory<Retrofit> create(HttpModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }
}
