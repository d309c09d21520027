/*
 * Produces DaoMaster for Dagger: get() takes the application from its provider, calls
 * DbModule.provideMaster with it, and throws NullPointerException if the module returns null.
 */
package app.util;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbModule_ProvideMasterFactory implements Factory<DaoMaster> {
  private final DbModule module;

  private final Provider<MyApplication> applicationProvider;

  public DbModule_ProvideMasterFactory(
      DbModule module, Provider<MyApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DaoMaster get() {
    // Each unwrapped call builds a new helper and opens the database again; DaggerAppComponent
    // wraps this factory in ScopedProvider so that happens once.
    DaoMaster result = module.provideMaster(applicationProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<DaoMaster> create(
      DbModule module, Provider<MyApplication> applicationProvider) {
    return new DbModule_ProvideMasterFactory(module, applicationProvider);
  }
}
