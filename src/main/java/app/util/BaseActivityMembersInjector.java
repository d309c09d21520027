/*
 * Dagger members injector for BaseActivity. It first runs the SimpleActivity injector for
 * inherited fields, then sets the presenter field from the provider. DaggerActivityComponent
 * builds one of these for each presenter type through create.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.base.BaseActivity;
import com.brivanix.weather.weatherproject.youtube.base.SimpleActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<T extends MvpPresenter> implements MembersInjector<BaseActivity<T>> {
  private final MembersInjector<SimpleActivity> superInjector;
  private final Provider<T> provider;

  public BaseActivityMembersInjector(MembersInjector<SimpleActivity> superInjector, Provider<T> provider) {
    // Java asserts run only when assertions are enabled, so otherwise a null injector or provider
    // is stored here and fails only when it is used.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override public void injectMembers(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, then the presenter. Each call asks the provider again,
    // so whether activities share a presenter depends on that provider.
    superInjector.injectMembers(instance);
    instance.presenter = provider.get();
  }

  public static <T extends MvpPresenter> MembersInjector<BaseActivity<T>> create(MembersInjector<SimpleActivity> superInjector, Provider<T> provider) {
    return new BaseActivityMembersInjector<T>(superInjector, provider);
  }
}
