/*
 * Builds a PagesController on each get() call, taking both repositories from their providers at
 * that moment, so how often repositories are shared depends on what the providers return. create
 * is a static shortcut for the constructor.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesController_Factory implements Factory<PagesController> {
  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;
  private final Provider<ListingRepository> listingRepositoryProvider;

  public PagesController_Factory(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public PagesController get() {
    return new PagesController(cmsPageRepositoryProvider.get(), listingRepositoryProvider.get());
  }

  public static PagesController_Factory create(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
    return new PagesController_Factory(cmsPageRepositoryProvider, listingRepositoryProvider);
  }
}
