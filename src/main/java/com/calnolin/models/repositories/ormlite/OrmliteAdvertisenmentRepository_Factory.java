/*
 * Factory that constructs a new OrmliteAdvertisenmentRepository on each get call, asking the
 * helper provider for an OrmLiteSqliteOpenHelper every time. The static create method wraps the
 * constructor for callers that hold only a provider.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteAdvertisenmentRepository_Factory implements Factory<OrmliteAdvertisenmentRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;
  
  public OrmliteAdvertisenmentRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }
  
  @Override
  public OrmliteAdvertisenmentRepository get() {    return new OrmliteAdvertisenmentRepository(helperProvider.get());  }
  
  public static OrmliteAdvertisenmentRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {    return new OrmliteAdvertisenmentRepository_Factory(helperProvider);  }
  
}
