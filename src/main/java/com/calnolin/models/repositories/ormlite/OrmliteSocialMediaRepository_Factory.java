/*
 * Creates OrmliteSocialMediaRepository instances for Dagger from an ORMLite helper provider. The
 * provider is captured once; get then pulls a helper on every call and builds a separate
 * repository, and create offers a static way to make the factory.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteSocialMediaRepository_Factory implements Factory<OrmliteSocialMediaRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteSocialMediaRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteSocialMediaRepository get() {
    return new OrmliteSocialMediaRepository(helperProvider.get());
  }

  public static OrmliteSocialMediaRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteSocialMediaRepository_Factory(helperProvider);
  }
}
