/*
 * Builds OrmliteMappingRepository objects for Dagger. It keeps the helper provider given to the
 * constructor or to the static create method, and each get call draws a helper and returns a new
 * repository, so nothing is reused between calls.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteMappingRepository_Factory implements Factory<OrmliteMappingRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteMappingRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteMappingRepository get() {
    return new OrmliteMappingRepository(helperProvider.get());
  }

  public static OrmliteMappingRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteMappingRepository_Factory(helperProvider);
  }
}
