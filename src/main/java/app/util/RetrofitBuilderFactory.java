/*
 * Dagger factory that obtains a Retrofit.Builder from HttpModule.provideBuilder() on each get(),
 * throwing NullPointerException if the module returns null.
 */
package app.util;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  public RetrofitBuilderFactory(HttpModule module) {
    // Checked only with assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override public Retrofit.Builder get() {
    return provideRetrofitBuilder();
  }

  public Retrofit.Builder provideRetrofitBuilder() {
    Retrofit.Builder builder = module.provideBuilder();
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }

  public static Factory<Retrofit.Builder> create(HttpModule module) {
    return new RetrofitBuilderFactory(module);
  }
}
