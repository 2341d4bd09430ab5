/*
 * Dagger factory that returns a new OrmliteEventRepository on every get call, built with whatever
 * helper the provider returns then.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteEventRepository_Factory implements Factory<OrmliteEventRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteEventRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteEventRepository get() {
    return new OrmliteEventRepository(helperProvider.get());
  }

  /**
   * Static creation path that stores the provider without calling it.
   */
  public static OrmliteEventRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteEventRepository_Factory(helperProvider);
  }
}
