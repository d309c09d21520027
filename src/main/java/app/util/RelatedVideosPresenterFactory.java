/*
 * Builds RelatedVideosPresenter instances for Dagger: each get() makes a new presenter from the
 * provided repository, and its constructor already checks for the YouTube app and fills the search
 * map. The members injector runs after that.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedVideosPresenterFactory implements Factory<RelatedVideosPresenter> {
  private final MembersInjector<RelatedVideosPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  
  public RelatedVideosPresenterFactory(MembersInjector<RelatedVideosPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    // Null checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }
  
  
  

  @Override
  public RelatedVideosPresenter get() {  
    return createInstance();
  }

  public RelatedVideosPresenter createInstance() {
    // The provider is asked again on every call, and every call yields a separate presenter with
    // its own search map.
    RelatedVideosPresenter instance = new RelatedVideosPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);  
    return instance;
  }
  
  public static Factory<RelatedVideosPresenter> create(MembersInjector<RelatedVideosPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    return new RelatedVideosPresenterFactory(membersInjector, dataManagerProvider);
  }
}
