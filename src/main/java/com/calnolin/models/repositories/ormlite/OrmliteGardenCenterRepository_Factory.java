/*
 * Dagger factory that builds a new OrmliteGardenCenterRepository on each get call, handing it the
 * current helper; the repository then fetches its GardenCenter, Image and link DAOs from that
 * helper.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteGardenCenterRepository_Factory implements Factory<OrmliteGardenCenterRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteGardenCenterRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteGardenCenterRepository get() {
    return new OrmliteGardenCenterRepository(helperProvider.get());
  }

  /**
   * Only wraps the provider.
   */
  public static OrmliteGardenCenterRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteGardenCenterRepository_Factory(helperProvider);
  }
}
