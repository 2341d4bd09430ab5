/*
 * Dagger factory that builds OrmliteAppDescriptorRepository from three injected providers: the
 * ORMLite open helper, the app image repository and the home screen descriptor repository. It
 * stores only the providers and resolves nothing until get is called.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.AppImageRepository;
import com.calnolin.models.repositories.HomeScreenDescriptorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteAppDescriptorRepository_Factory implements Factory<OrmliteAppDescriptorRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;
  private final Provider<AppImageRepository> appImageRepositoryProvider;
  private final Provider<HomeScreenDescriptorRepository> homeScreenDescriptorRepositoryProvider;

  public OrmliteAppDescriptorRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider, Provider<AppImageRepository> appImageRepositoryProvider, Provider<HomeScreenDescriptorRepository> homeScreenDescriptorRepositoryProvider) {
    this.helperProvider = helperProvider;
    this.appImageRepositoryProvider = appImageRepositoryProvider;
    this.homeScreenDescriptorRepositoryProvider = homeScreenDescriptorRepositoryProvider;
  }

  @Override
  public OrmliteAppDescriptorRepository get() {
    // Each call asks all three providers again, in constructor order, and builds a new repository,
    // so any reuse of instances depends on how the providers are scoped.
    return new OrmliteAppDescriptorRepository(helperProvider.get(), appImageRepositoryProvider.get(), homeScreenDescriptorRepositoryProvider.get());
  }

  /**
   * Static creation path that only wraps the providers.
   */
  public static OrmliteAppDescriptorRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider, Provider<AppImageRepository> appImageRepositoryProvider, Provider<HomeScreenDescriptorRepository> homeScreenDescriptorRepositoryProvider) {
    return new OrmliteAppDescriptorRepository_Factory(helperProvider, appImageRepositoryProvider, homeScreenDescriptorRepositoryProvider);
  }
}
