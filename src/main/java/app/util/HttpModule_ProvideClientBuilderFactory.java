/*
 * Adapts HttpModule.provideClientBuilder to a Dagger Factory; every get() returns a new
 * OkHttpClient.Builder from the module, and a null result would raise NullPointerException.
 */
package app.util;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideClientBuilderFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Sharing one builder depends on the ScopedProvider wrapper in DaggerAppComponent.
    OkHttpClient.Builder result = module.provideClientBuilder();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<OkHttpClient.Builder> create(HttpModule module) {
    return new HttpModule_ProvideClientBuilderFactory(module);
  }
}
