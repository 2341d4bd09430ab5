/*
 * Dagger factory for OrmliteCMSPageRepository: each get call fetches the helper from the provider
 * and constructs a separate repository, which looks up its DAO immediately.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteCMSPageRepository_Factory implements Factory<OrmliteCMSPageRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteCMSPageRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteCMSPageRepository get() {
    return new OrmliteCMSPageRepository(helperProvider.get());
  }

  /**
   * Static creation path; wraps the provider without calling it.
   */
  public static OrmliteCMSPageRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteCMSPageRepository_Factory(helperProvider);
  }
}
