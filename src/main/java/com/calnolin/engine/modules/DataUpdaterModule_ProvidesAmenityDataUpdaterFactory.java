/*
 * Wraps the module's amenity provider method as a Factory<AmenityDataUpdater>, holding the module
 * and a Provider of AmenityRepository so the repository is resolved lazily, per get() call rather
 * than at construction.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.models.repositories.AmenityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesAmenityDataUpdaterFactory implements Factory<AmenityDataUpdater> {
  private final DataUpdaterModule module;

  private final Provider<AmenityRepository> amenityRepositoryProvider;

  public DataUpdaterModule_ProvidesAmenityDataUpdaterFactory(DataUpdaterModule module, Provider<AmenityRepository> amenityRepositoryProvider) {
    this.module = module;
    this.amenityRepositoryProvider = amenityRepositoryProvider;
  }

  @Override
  public AmenityDataUpdater get() {
    // Whether two calls share one repository depends on the provider passed in; the updater itself
    // is new on each call, and a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.providesAmenityDataUpdater(amenityRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesAmenityDataUpdaterFactory create(DataUpdaterModule module, Provider<AmenityRepository> amenityRepositoryProvider) {
    return new DataUpdaterModule_ProvidesAmenityDataUpdaterFactory(module, amenityRepositoryProvider);
  }

  /**
   * Static path taking a ready AmenityRepository; it bypasses the stored Provider but keeps the
   * null check.
   */
  public static AmenityDataUpdater proxyProvidesAmenityDataUpdater(DataUpdaterModule instance, AmenityRepository amenityRepository) {
    return Preconditions.checkNotNull(instance.providesAmenityDataUpdater(amenityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
