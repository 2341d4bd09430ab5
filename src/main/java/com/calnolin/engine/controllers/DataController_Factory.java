/*
 * Dagger factory for DataController that keeps one provider per constructor argument. create
 * stores them, and each get call draws a page repository and a listing repository and builds a new
 * controller.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataController_Factory implements Factory<DataController> {
  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  public DataController_Factory(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public DataController get() {
    // Providers are read in the constructor's order, page repository first. Because the two types
    // differ, swapping the arguments would not compile.
    return new DataController(cmsPageRepositoryProvider.get(), listingRepositoryProvider.get());
  }

  public static DataController_Factory create(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
    return new DataController_Factory(cmsPageRepositoryProvider, listingRepositoryProvider);
  }
}
