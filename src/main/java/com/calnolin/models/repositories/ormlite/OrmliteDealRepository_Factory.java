/*
 * Dagger factory that returns a new OrmliteDealRepository on every get call, built with whatever
 * helper the provider returns then.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteDealRepository_Factory implements Factory<OrmliteDealRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteDealRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteDealRepository get() {
    return new OrmliteDealRepository(helperProvider.get());
  }

  /**
   * Static creation path that stores the provider without calling it.
   */
  public static OrmliteDealRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteDealRepository_Factory(helperProvider);
  }
}
