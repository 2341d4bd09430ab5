/*
 * Dagger factory for CustomListingController: it holds a ListingRepository provider and, on each
 * get call, builds a fresh controller around whatever repository the provider returns at that
 * moment, while create only stores the provider.
 */
package com.calnolin.danapoint.controllers;

import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomListingController_Factory implements Factory<CustomListingController> {
  private final Provider<ListingRepository> listingRepositoryProvider;

  public CustomListingController_Factory(Provider<ListingRepository> listingRepositoryProvider) {  
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public CustomListingController get() {  
    return new CustomListingController(listingRepositoryProvider.get());
  }

  public static CustomListingController_Factory create(Provider<ListingRepository> listingRepositoryProvider) {  
    return new CustomListingController_Factory(listingRepositoryProvider);
  }
}
