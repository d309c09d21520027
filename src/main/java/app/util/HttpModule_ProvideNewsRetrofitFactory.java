/*
 * Produces the news-qualified Retrofit for Dagger: get() obtains the Retrofit.Builder and the
 * OkHttpClient from its two providers and passes them to HttpModule.provideNewsRetrofit. It throws
 * NullPointerException if the module yields null.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideNewsRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideNewsRetrofitFactory(
      HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    // Asserts run only when enabled; otherwise a null provider shows up as a NullPointerException
    // in get().
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the builder is fetched before the client; with
    // scoped providers the first call here may also trigger building the OkHttpClient.
    Retrofit result = module.provideNewsRetrofit(builderProvider.get(), clientProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Retrofit> create(
      HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideNewsRetrofitFactory(module, builderProvider, clientProvider);
  }
}
