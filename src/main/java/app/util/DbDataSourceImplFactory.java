/*
 * Dagger factory that builds a new DbDataSourceImpl on each get(), pulling a LocalContentDao from
 * the provider every time.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbDataSourceImplFactory implements Factory<DbDataSourceImpl> {
  private final Provider<LocalContentDao> dbStoreProvider;

  public DbDataSourceImplFactory(Provider<LocalContentDao> dbStoreProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later in
    // get().
    assert dbStoreProvider != null;
    this.dbStoreProvider = dbStoreProvider;
  }

  @Override
  public DbDataSourceImpl get() {
    return new DbDataSourceImpl(dbStoreProvider.get());
  }

  public static Factory<DbDataSourceImpl> create(Provider<LocalContentDao> dbStoreProvider) {
    return new DbDataSourceImplFactory(dbStoreProvider);
  }
}
