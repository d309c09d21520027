/*
 * Assembles a ContentRepository on each get(). It pulls one remote source, one local source and
 * one preference store from its three providers and hands them to AppModule.provideDataManager. A
 * null result is refused with a NullPointerException. Caching of the repository is left to
 * whatever wraps this factory.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<ContentRepository> {
  private final AppModule module;

  private final Provider<RemoteDataSource> remoteSourceProvider;

  private final Provider<LocalContentSource> localSourceProvider;

  private final Provider<PrefsStore> prefsProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<RemoteDataSource> remoteSourceProvider,
      Provider<LocalContentSource> localSourceProvider,
      Provider<PrefsStore> prefsProvider) {
    // Each assert runs only with assertions enabled; without them a null provider is caught only
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
    assert localSourceProvider != null;
    this.localSourceProvider = localSourceProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ContentRepository get() {
    // Java evaluates the arguments left to right: remote, then local, then prefs; an exception
    // from an earlier provider stops the later ones from being called.
    ContentRepository result =
        module.provideDataManager(
            remoteSourceProvider.get(), localSourceProvider.get(), prefsProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ContentRepository> create(
      AppModule module,
      Provider<RemoteDataSource> remoteSourceProvider,
      Provider<LocalContentSource> localSourceProvider,
      Provider<PrefsStore> prefsProvider) {
    return new AppModule_ProvideDataManagerFactory(
        module, remoteSourceProvider, localSourceProvider, prefsProvider);
  }
}
