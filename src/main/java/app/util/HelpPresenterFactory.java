/*
 * Builds HelpPresenter instances for Dagger: get() creates a new presenter from the provider's
 * repository and then hands it to the members injector, so field injection follows construction.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {
  private final MembersInjector<HelpPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  
  public HelpPresenterFactory(MembersInjector<HelpPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    // Checked only when assertions are enabled; otherwise a null is stored and fails on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }
  
  
  

  @Override
  public HelpPresenter get() {  
    return createInstance();
  }

  public HelpPresenter createInstance() {
    // Each call asks the provider again and builds a separate instance.
    HelpPresenter instance = new HelpPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);  
    return instance;
  }
  
  public static Factory<HelpPresenter> create(MembersInjector<HelpPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    return new HelpPresenterFactory(membersInjector, dataManagerProvider);
  }
}
