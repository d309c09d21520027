/*
 * Creates NewsCategoryPresenter instances for Dagger: get() builds one with a repository from the
 * provider, then runs the members injector on it, so member injection happens only after the
 * constructor has finished.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link NewsCategoryPresenter}.
 */
public final class NewsCategoryPresenterFactory implements Factory<NewsCategoryPresenter> {
  private final MembersInjector<NewsCategoryPresenter> membersInjector;
  private final Provider<ContentRepository> repositoryProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise null arguments are stored as
   * given.
   */
  public NewsCategoryPresenterFactory(MembersInjector<NewsCategoryPresenter> membersInjector, Provider<ContentRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsCategoryPresenter get() {
    NewsCategoryPresenter instance = new NewsCategoryPresenter(repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsCategoryPresenter> create(MembersInjector<NewsCategoryPresenter> membersInjector, Provider<ContentRepository> repositoryProvider) {
    return new NewsCategoryPresenterFactory(membersInjector, repositoryProvider);
  }
}
