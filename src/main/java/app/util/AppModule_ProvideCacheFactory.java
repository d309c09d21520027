/*
 * Produces the LocalContentSource binding: get() pulls a DbDataSourceImpl from its provider and
 * passes it through AppModule.provideCache, failing with NullPointerException on a null result.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideCacheFactory implements Factory<LocalContentSource> {
  private final AppModule module;

  private final Provider<DbDataSourceImpl> dbDataSourceImplProvider;

  public AppModule_ProvideCacheFactory(
      AppModule module, Provider<DbDataSourceImpl> dbDataSourceImplProvider) {
    assert module != null;
    this.module = module;
    assert dbDataSourceImplProvider != null;
    this.dbDataSourceImplProvider = dbDataSourceImplProvider;
  }

  @Override
  public LocalContentSource get() {
    // The provider is consulted on every call; DaggerAppComponent wraps this factory in
    // ScopedProvider, so there this runs only once.
    LocalContentSource result = module.provideCache(dbDataSourceImplProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<LocalContentSource> create(
      AppModule module, Provider<DbDataSourceImpl> dbDataSourceImplProvider) {
    return new AppModule_ProvideCacheFactory(module, dbDataSourceImplProvider);
  }
}
