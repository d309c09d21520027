/*
 * Dagger factory that builds a GifDownloadPresenter from a Provider of ContentRepository and then
 * runs the members injector on it. Both get and the instance create return a fresh presenter on
 * every call, and the static create wraps the two inputs in a new factory.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifDownloadPresenter_Factory implements Factory<GifDownloadPresenter> {
  private final MembersInjector<GifDownloadPresenter> membersInjector;
  private final Provider<ContentRepository> provider;

  @Override
  public GifDownloadPresenter get() {
    return create();
  }


  public GifDownloadPresenter_Factory(MembersInjector<GifDownloadPresenter> membersInjector, Provider<ContentRepository> provider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null input is stored
    // and fails later in create.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public GifDownloadPresenter create() {
    // Constructor injection comes first and members injection second, so injected members are set
    // after the repository is already in place.
    GifDownloadPresenter instance = new GifDownloadPresenter(provider.get());
            membersInjector.injectMembers(instance);
            return instance;
  }

  public static Factory<GifDownloadPresenter> create(MembersInjector<GifDownloadPresenter> membersInjector, Provider<ContentRepository> provider) {
    return new GifDownloadPresenter_Factory(membersInjector, provider);
  }
}
