/*
 * Builds LanguageCategoryPresenter instances for Dagger. get() delegates to createInstance, which
 * constructs a new presenter with the repository from the provider and then runs the members
 * injector on it, so any injected fields are set after the constructor has built the default
 * category.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageCategoryPresenterFactory implements Factory<LanguageCategoryPresenter> {
  private final MembersInjector<LanguageCategoryPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  
  public LanguageCategoryPresenterFactory(MembersInjector<LanguageCategoryPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    // Assertions are off unless enabled, so a null argument is normally stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }
  
  
  

  @Override
  public LanguageCategoryPresenter get() {  
    return createInstance();
  }

  public LanguageCategoryPresenter createInstance() {
    // A separate presenter each call, each with its own loading flag.
    LanguageCategoryPresenter instance = new LanguageCategoryPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);  
    return instance;
  }
  
  public static Factory<LanguageCategoryPresenter> create(MembersInjector<LanguageCategoryPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    return new LanguageCategoryPresenterFactory(membersInjector, dataManagerProvider);
  }
}
