/*
 * Dagger factory for OrmliteContactsRepository: get pulls the current helper from its provider and
 * constructs a new repository each time, which fetches its Contact DAO right away.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteContactsRepository_Factory implements Factory<OrmliteContactsRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteContactsRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteContactsRepository get() {
    return new OrmliteContactsRepository(helperProvider.get());
  }

  /**
   * Only wraps the provider; no helper is requested yet.
   */
  public static OrmliteContactsRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteContactsRepository_Factory(helperProvider);
  }
}
