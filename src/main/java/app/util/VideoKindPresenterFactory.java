/*
 * Builds VideoKindPresenter instances for Dagger: get() calls createInstance, which makes a new
 * presenter from the provided repository and then runs the members injector on it. Construction
 * reads string arrays from MyApplication.instance, so that must exist before get() is called.
 */
package app.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoKindPresenterFactory implements Factory<VideoKindPresenter> {
  private final MembersInjector<VideoKindPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  
  public VideoKindPresenterFactory(MembersInjector<VideoKindPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }
  
  
  

  @Override
  public VideoKindPresenter get() {  
    return createInstance();
  }

  public VideoKindPresenter createInstance() {
    // Each call gives a separate presenter with its own search map and random keyword source.
    VideoKindPresenter instance = new VideoKindPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);  
    return instance;
  }
  
  public static Factory<VideoKindPresenter> create(MembersInjector<VideoKindPresenter> membersInjector, Provider<ContentRepository> dataManagerProvider) {  
    return new VideoKindPresenterFactory(membersInjector, dataManagerProvider);
  }
}
