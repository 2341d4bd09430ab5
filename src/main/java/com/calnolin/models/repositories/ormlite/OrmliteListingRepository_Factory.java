/*
 * Lets Dagger build OrmliteListingRepository on demand: the helper provider is stored at
 * construction, and each get call pulls a helper from it and constructs a fresh repository, which
 * opens its DAOs at once. create is a static shortcut for the constructor.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteListingRepository_Factory implements Factory<OrmliteListingRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteListingRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteListingRepository get() {
    return new OrmliteListingRepository(helperProvider.get());
  }

  public static OrmliteListingRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteListingRepository_Factory(helperProvider);
  }
}
