/*
 * Dagger factory that builds a new OrmliteAppImageRepository on every get call, passing it the
 * helper the provider returns at that moment.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteAppImageRepository_Factory implements Factory<OrmliteAppImageRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteAppImageRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteAppImageRepository get() {
    return new OrmliteAppImageRepository(helperProvider.get());
  }

  /**
   * Only wraps the provider; the helper is not requested, and no DAO is created, until get runs.
   */
  public static OrmliteAppImageRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteAppImageRepository_Factory(helperProvider);
  }
}
