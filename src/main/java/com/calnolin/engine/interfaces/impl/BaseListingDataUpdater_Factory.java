/*
 * Supplies BaseListingDataUpdater instances for dependency injection, pairing each with the
 * ListingRepository that its stored provider returns when get() is called.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseListingDataUpdater_Factory implements Factory<BaseListingDataUpdater> {
  private final Provider<ListingRepository> listingRepositoryProvider;

  public BaseListingDataUpdater_Factory(Provider<ListingRepository> listingRepositoryProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public BaseListingDataUpdater get() {
    // A fresh updater is built on every get() call; this factory keeps no instance of its own.
    return new BaseListingDataUpdater(listingRepositoryProvider.get());
  }

  public static BaseListingDataUpdater_Factory create(Provider<ListingRepository> listingRepositoryProvider) {
    return new BaseListingDataUpdater_Factory(listingRepositoryProvider);
  }
}
