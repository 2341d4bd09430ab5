/*
 * Builds BaseCmsPageDataUpdater objects for Dagger, drawing the CMSPageRepository from its
 * Provider at each get() call.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.CMSPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCmsPageDataUpdater_Factory implements Factory<BaseCmsPageDataUpdater> {
  /**
   * Stored once and queried on each get().
   */
  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  public BaseCmsPageDataUpdater_Factory(Provider<CMSPageRepository> cmsPageRepositoryProvider) {
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
  }

  @Override
  public BaseCmsPageDataUpdater get() {
    // Every call creates a separate updater.
    return new BaseCmsPageDataUpdater(cmsPageRepositoryProvider.get());
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static BaseCmsPageDataUpdater_Factory create(
      Provider<CMSPageRepository> cmsPageRepositoryProvider) {
    return new BaseCmsPageDataUpdater_Factory(cmsPageRepositoryProvider);
  }
}
