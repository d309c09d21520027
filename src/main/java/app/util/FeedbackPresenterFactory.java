/*
 * Builds FeedbackPresenter instances for Dagger: each get() makes a new presenter with a
 * repository from the provider, then runs the members injector on it, so constructor arguments are
 * set before any injected fields.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  
  public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    // These checks run only when assertions are enabled; otherwise a null is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }
  
  
  

  @Override
  public FeedbackPresenter get() {  
    return createInstance();
  }

  public FeedbackPresenter createInstance() {
    // Nothing is cached here: every call makes a fresh presenter.
    FeedbackPresenter instance = new FeedbackPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);  
    return instance;
  }
  
  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    return new FeedbackPresenterFactory(membersInjector, dataManagerProvider);
  }
}
