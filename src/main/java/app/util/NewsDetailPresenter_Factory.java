/*
 * Dagger factory for NewsDetailPresenter. Both get and the instance create build a new presenter
 * from the repository Provider on each call and then run the members injector, and the static
 * create builds the factory itself.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final MembersInjector<NewsDetailPresenter> membersInjector;
  private final Provider<ContentRepository> provider;

  @Override
  public NewsDetailPresenter get() {
    return create();
  }


  public NewsDetailPresenter_Factory(MembersInjector<NewsDetailPresenter> membersInjector, Provider<ContentRepository> provider) {
    // The null checks are Java asserts, so they are active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public NewsDetailPresenter create() {
    NewsDetailPresenter instance = new NewsDetailPresenter(provider.get());
            membersInjector.injectMembers(instance);
            return instance;
  }

  public static Factory<NewsDetailPresenter> create(MembersInjector<NewsDetailPresenter> membersInjector, Provider<ContentRepository> provider) {
    return new NewsDetailPresenter_Factory(membersInjector, provider);
  }
}
