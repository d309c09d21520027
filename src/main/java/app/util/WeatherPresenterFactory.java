/*
 * Dagger factory that creates a WeatherPresenter with a repository from its provider, then runs
 * the members injector on it before returning.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherPresenterFactory implements Factory<WeatherPresenter> {
  private final MembersInjector<WeatherPresenter> membersInjector;

  private final Provider<ContentRepository> repositoryProvider;

  public WeatherPresenterFactory(
      MembersInjector<WeatherPresenter> membersInjector,
      Provider<ContentRepository> repositoryProvider) {
    // assert checks only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WeatherPresenter get() {
    WeatherPresenter presenter = new WeatherPresenter(repositoryProvider.get());
    // Members injection runs after construction, so injected fields or methods are not yet set
    // inside the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WeatherPresenter> create(
      MembersInjector<WeatherPresenter> membersInjector,
      Provider<ContentRepository> repositoryProvider) {
    return new WeatherPresenterFactory(membersInjector, repositoryProvider);
  }
}
