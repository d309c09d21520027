/*
 * Dagger members injector for MvpFragment. It first runs the SimpleFragment injector for inherited
 * fields, then sets the presenter field from the provider, which create hands in.
 */
package app.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragmentMembersInjector<T extends MvpPresenter> implements MembersInjector<MvpFragment<T>> {
  private final MembersInjector<SimpleFragment> superInjector;
  private final Provider<T> provider;

  public MvpFragmentMembersInjector(MembersInjector<SimpleFragment> superInjector, Provider<T> provider) {
    // Java asserts run only when assertions are enabled, so otherwise nulls are stored here and
    // fail only when they are used.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override public void injectMembers(MvpFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the presenter. Each call asks the provider again, so
    // whether fragments share a presenter depends on that provider.
    superInjector.injectMembers(instance);
    instance.presenter = provider.get();
  }

  public static <T extends MvpPresenter> MembersInjector<MvpFragment<T>> create(MembersInjector<SimpleFragment> superInjector, Provider<T> provider) {
    return new MvpFragmentMembersInjector<T>(superInjector, provider);
  }
}
