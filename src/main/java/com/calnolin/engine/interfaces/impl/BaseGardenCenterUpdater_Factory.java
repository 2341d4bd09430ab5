/*
 * Supplies BaseGardenCenterUpdater instances for dependency injection: get() builds a new updater
 * on every call, handing it whatever the stored GardenCenterRepository provider returns at that
 * moment.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.GardenCenterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseGardenCenterUpdater_Factory implements Factory<BaseGardenCenterUpdater> {
  private final Provider<GardenCenterRepository> gardenCenterRepositoryProvider;

  public BaseGardenCenterUpdater_Factory(Provider<GardenCenterRepository> gardenCenterRepositoryProvider) {
    this.gardenCenterRepositoryProvider = gardenCenterRepositoryProvider;
  }

  @Override
  public BaseGardenCenterUpdater get() {
    // Nothing is cached here, so two calls to get() give two distinct updaters.
    return new BaseGardenCenterUpdater(gardenCenterRepositoryProvider.get());
  }

  public static BaseGardenCenterUpdater_Factory create(Provider<GardenCenterRepository> gardenCenterRepositoryProvider) {
    return new BaseGardenCenterUpdater_Factory(gardenCenterRepositoryProvider);
  }
}
