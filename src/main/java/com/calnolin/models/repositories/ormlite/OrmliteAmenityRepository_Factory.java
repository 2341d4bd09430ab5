/*
 * Factory that constructs a new OrmliteAmenityRepository on each get call, asking the helper
 * provider for an OrmLiteSqliteOpenHelper every time. The static create method wraps the
 * constructor for callers that hold only a provider.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteAmenityRepository_Factory implements Factory<OrmliteAmenityRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;
  
  public OrmliteAmenityRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }
  
  @Override
  public OrmliteAmenityRepository get() {    return new OrmliteAmenityRepository(helperProvider.get());  }
  
  public static OrmliteAmenityRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {    return new OrmliteAmenityRepository_Factory(helperProvider);  }
  
}
