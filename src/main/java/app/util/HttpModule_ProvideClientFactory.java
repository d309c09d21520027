/*
 * Builds the OkHttpClient for Dagger: get() takes a builder from its provider and lets
 * HttpModule.provideClient add the cache, interceptor and timeouts. It returns the built client
 * and fails with NullPointerException on null.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public HttpModule_ProvideClientFactory(
      HttpModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    assert module != null;
    this.module = module;
    assert clientBuilderProvider != null;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // DaggerAppComponent wraps this factory in ScopedProvider, so the client is configured and
    // built once.
    OkHttpClient result = module.provideClient(clientBuilderProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<OkHttpClient> create(
      HttpModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new HttpModule_ProvideClientFactory(module, clientBuilderProvider);
  }
}
