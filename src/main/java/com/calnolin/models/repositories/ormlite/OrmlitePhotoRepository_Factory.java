/*
 * Supplies OrmlitePhotoRepository to Dagger. get asks the stored helper provider for an open
 * helper on each call and wraps it in a new repository; whether the helper itself is shared
 * depends on how that provider is bound.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmlitePhotoRepository_Factory implements Factory<OrmlitePhotoRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmlitePhotoRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmlitePhotoRepository get() {
    return new OrmlitePhotoRepository(helperProvider.get());
  }

  public static OrmlitePhotoRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmlitePhotoRepository_Factory(helperProvider);
  }
}
