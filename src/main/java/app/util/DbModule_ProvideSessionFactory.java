/*
 * Produces DaoSession for Dagger: get() reads a DaoMaster from its provider and returns the
 * session that DbModule.provideSession obtains from it, throwing NullPointerException for a null
 * result.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoMaster;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbModule_ProvideSessionFactory implements Factory<DaoSession> {
  private final DbModule module;

  private final Provider<DaoMaster> daoMasterProvider;

  public DbModule_ProvideSessionFactory(
      DbModule module, Provider<DaoMaster> daoMasterProvider) {
    assert module != null;
    this.module = module;
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get() {
    // Each unwrapped call invokes newSession again; DaggerAppComponent keeps one result by
    // wrapping this in ScopedProvider, fed by the single scoped DaoMaster.
    DaoSession result = module.provideSession(daoMasterProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<DaoSession> create(
      DbModule module, Provider<DaoMaster> daoMasterProvider) {
    return new DbModule_ProvideSessionFactory(module, daoMasterProvider);
  }
}
