/*
 * Supplies BaseAmenityDataUpdater to Dagger, resolving the AmenityRepository through its Provider
 * each time an updater is requested.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.AmenityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseAmenityDataUpdater_Factory implements Factory<BaseAmenityDataUpdater> {
  private final Provider<AmenityRepository> amenityRepositoryProvider;

  public BaseAmenityDataUpdater_Factory(Provider<AmenityRepository> amenityRepositoryProvider) {
    this.amenityRepositoryProvider = amenityRepositoryProvider;
  }

  @Override
  public BaseAmenityDataUpdater get() {
    // Makes a new updater on each call; nothing is cached here.
    return new BaseAmenityDataUpdater(amenityRepositoryProvider.get());
  }

  /**
   * Static helper that wraps the constructor.
   */
  public static BaseAmenityDataUpdater_Factory create(
      Provider<AmenityRepository> amenityRepositoryProvider) {
    return new BaseAmenityDataUpdater_Factory(amenityRepositoryProvider);
  }
}
