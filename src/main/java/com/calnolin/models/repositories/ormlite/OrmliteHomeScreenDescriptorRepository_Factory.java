/*
 * Supplies OrmliteHomeScreenDescriptorRepository instances to Dagger. The factory keeps a provider
 * for the ORMLite open helper, and each get call asks that provider for a helper and builds a new
 * repository around it, so no repository is cached here.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteHomeScreenDescriptorRepository_Factory implements Factory<OrmliteHomeScreenDescriptorRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteHomeScreenDescriptorRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteHomeScreenDescriptorRepository get() {
    return new OrmliteHomeScreenDescriptorRepository(helperProvider.get());
  }

  public static OrmliteHomeScreenDescriptorRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteHomeScreenDescriptorRepository_Factory(helperProvider);
  }
}
