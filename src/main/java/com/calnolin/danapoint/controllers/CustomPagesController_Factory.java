/*
 * Dagger factory for CustomPagesController built from a CMS page repository provider and a listing
 * repository provider. Each get call creates a new controller and asks the CMS page provider
 * twice, once for the superclass repository and once for the repository the controller keeps for
 * its own page lookups, so they are the same instance only if the provider returns one.
 */
package com.calnolin.danapoint.controllers;

import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomPagesController_Factory implements Factory<CustomPagesController> {
  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  public CustomPagesController_Factory(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider) {  
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public CustomPagesController get() {  
    return new CustomPagesController(
        cmsPageRepositoryProvider.get(), listingRepositoryProvider.get(), cmsPageRepositoryProvider.get());
  }

  /**
   * Stores the two providers without resolving them.
   */
  public static CustomPagesController_Factory create(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider) {  
    return new CustomPagesController_Factory(cmsPageRepositoryProvider, listingRepositoryProvider);
  }
}
