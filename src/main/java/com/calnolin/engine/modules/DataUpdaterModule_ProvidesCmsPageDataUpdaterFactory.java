/*
 * Supplies CmsPageDataUpdater instances to the injection graph; each get() resolves a
 * CMSPageRepository from the stored Provider and hands it to
 * DataUpdaterModule.providesCmsPageDataUpdater.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.models.repositories.CMSPageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory implements Factory<CmsPageDataUpdater> {
  private final DataUpdaterModule module;

  /**
   * Held as a Provider rather than a repository instance so the repository is only requested when
   * an updater is actually built.
   */
  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  public DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory(DataUpdaterModule module, Provider<CMSPageRepository> cmsPageRepositoryProvider) {
    this.module = module;
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
  }

  @Override
  public CmsPageDataUpdater get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // injection never receives a null updater.
    return Preconditions.checkNotNull(module.providesCmsPageDataUpdater(cmsPageRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory create(DataUpdaterModule module, Provider<CMSPageRepository> cmsPageRepositoryProvider) {
    return new DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory(module, cmsPageRepositoryProvider);
  }

  /**
   * Direct variant for callers already holding a CMSPageRepository.
   */
  public static CmsPageDataUpdater proxyProvidesCmsPageDataUpdater(DataUpdaterModule instance, CMSPageRepository cmsPageRepository) {
    return Preconditions.checkNotNull(instance.providesCmsPageDataUpdater(cmsPageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
