/*
 * Exposes PrefsStore through Dagger: get() takes a PrefsStoreImpl from its provider and passes it
 * to AppModule.provideSink, which returns it unchanged. A null result throws NullPointerException.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideSinkFactory implements Factory<PrefsStore> {
  private final AppModule module;

  private final Provider<PrefsStoreImpl> prefsStoreImplProvider;

  public AppModule_ProvideSinkFactory(
      AppModule module, Provider<PrefsStoreImpl> prefsStoreImplProvider) {
    assert module != null;
    this.module = module;
    assert prefsStoreImplProvider != null;
    this.prefsStoreImplProvider = prefsStoreImplProvider;
  }

  @Override
  public PrefsStore get() {
    // Nothing is cached here; sharing one store relies on the caller wrapping this factory in a
    // scoped provider.
    PrefsStore result = module.provideSink(prefsStoreImplProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PrefsStore> create(
      AppModule module, Provider<PrefsStoreImpl> prefsStoreImplProvider) {
    return new AppModule_ProvideSinkFactory(module, prefsStoreImplProvider);
  }
}
