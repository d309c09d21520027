/*
 * Creates HomeNewsItemPresenter instances for Dagger: get() builds one with a repository from the
 * provider, then runs the members injector on it, so member injection happens only after the
 * constructor has finished.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link HomeNewsItemPresenter}.
 */
public final class HomeNewsItemPresenterFactory implements Factory<HomeNewsItemPresenter> {
  private final MembersInjector<HomeNewsItemPresenter> membersInjector;
  private final Provider<ContentRepository> repositoryProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise null arguments are stored as
   * given.
   */
  public HomeNewsItemPresenterFactory(MembersInjector<HomeNewsItemPresenter> membersInjector, Provider<ContentRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeNewsItemPresenter get() {
    HomeNewsItemPresenter instance = new HomeNewsItemPresenter(repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeNewsItemPresenter> create(MembersInjector<HomeNewsItemPresenter> membersInjector, Provider<ContentRepository> repositoryProvider) {
    return new HomeNewsItemPresenterFactory(membersInjector, repositoryProvider);
  }
}
