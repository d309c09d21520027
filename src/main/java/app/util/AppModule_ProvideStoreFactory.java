/*
 * Exposes RemoteDataSource through Dagger: get() obtains a RemoteDataSourceImpl from its provider
 * and returns it via AppModule.provideStore, throwing NullPointerException on null.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideStoreFactory implements Factory<RemoteDataSource> {
  private final AppModule module;

  private final Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

  public AppModule_ProvideStoreFactory(
      AppModule module, Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider) {
    assert module != null;
    this.module = module;
    assert remoteDataSourceImplProvider != null;
    this.remoteDataSourceImplProvider = remoteDataSourceImplProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Each call asks the provider again; DaggerAppComponent wraps this factory in ScopedProvider,
    // so on that path the implementation is built once.
    RemoteDataSource result = module.provideStore(remoteDataSourceImplProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<RemoteDataSource> create(
      AppModule module, Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider) {
    return new AppModule_ProvideStoreFactory(module, remoteDataSourceImplProvider);
  }
}
