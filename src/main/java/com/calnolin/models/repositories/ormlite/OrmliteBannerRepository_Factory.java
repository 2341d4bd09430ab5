/*
 * Dagger factory that builds a new OrmliteBannerRepository on every get call, passing it the
 * helper the provider returns at that moment.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteBannerRepository_Factory implements Factory<OrmliteBannerRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteBannerRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteBannerRepository get() {
    return new OrmliteBannerRepository(helperProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get runs.
   */
  public static OrmliteBannerRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteBannerRepository_Factory(helperProvider);
  }
}
