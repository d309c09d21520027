/*
 * Dagger factory for GifListPresenter: each get builds a new presenter from the repository
 * Provider and then applies the members injector to it.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifListPresenter_Factory implements Factory<GifListPresenter> {
  private final MembersInjector<GifListPresenter> membersInjector;
  private final Provider<ContentRepository> provider;

  @Override
  public GifListPresenter get() {
    return create();
  }


  public GifListPresenter_Factory(MembersInjector<GifListPresenter> membersInjector, Provider<ContentRepository> provider) {
    // These asserts guard the inputs only when assertions are enabled in the JVM; otherwise a null
    // passes through until create runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public GifListPresenter create() {
    GifListPresenter instance = new GifListPresenter(provider.get());
            membersInjector.injectMembers(instance);
            return instance;
  }

  public static Factory<GifListPresenter> create(MembersInjector<GifListPresenter> membersInjector, Provider<ContentRepository> provider) {
    return new GifListPresenter_Factory(membersInjector, provider);
  }
}
