/*
 * Dagger factory for LocalContentDao: each get() creates a new LocalContentDao around the
 * DaoSession the provider returns at that moment.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbStoreFactory implements Factory<LocalContentDao> {
  private final Provider<DaoSession> daoSessionProvider;

  public DbStoreFactory(Provider<DaoSession> daoSessionProvider) {
    // Only an enabled assertion catches a null provider here.
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LocalContentDao get() {
    return new LocalContentDao(daoSessionProvider.get());
  }

  public static Factory<LocalContentDao> create(Provider<DaoSession> daoSessionProvider) {
    return new DbStoreFactory(daoSessionProvider);
  }
}
