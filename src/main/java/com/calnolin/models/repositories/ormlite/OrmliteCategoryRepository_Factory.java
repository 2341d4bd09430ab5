/*
 * Dagger factory for OrmliteCategoryRepository; each get call resolves the helper provider afresh
 * and returns a separate repository built with it.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteCategoryRepository_Factory implements Factory<OrmliteCategoryRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteCategoryRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteCategoryRepository get() {
    return new OrmliteCategoryRepository(helperProvider.get());
  }

  /**
   * Static creation path; stores the provider and resolves nothing until get.
   */
  public static OrmliteCategoryRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteCategoryRepository_Factory(helperProvider);
  }
}
