/*
 * Produces GardenCenterDataUpdater instances by passing a GardenCenterRepository from the stored
 * Provider to DataUpdaterModule.providesGardenCenterDataUpdater, which returns a
 * BaseGardenCenterUpdater.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.models.repositories.GardenCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory implements Factory<GardenCenterDataUpdater> {
  private final DataUpdaterModule module;

  /**
   * Queried on every get(), not here, so the factory can exist before any repository has been
   * built.
   */
  private final Provider<GardenCenterRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory(DataUpdaterModule module, Provider<GardenCenterRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GardenCenterDataUpdater get() {
    // A null from the module method is rejected with NullPointerException and this message, so
    // callers of get() never see null.
    return Preconditions.checkNotNull(module.providesGardenCenterDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory create(DataUpdaterModule module, Provider<GardenCenterRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * For callers that already have the repository; it calls the module directly under the same
   * check.
   */
  public static GardenCenterDataUpdater proxyProvidesGardenCenterDataUpdater(DataUpdaterModule instance, GardenCenterRepository gardenCenterRepository) {
    return Preconditions.checkNotNull(instance.providesGardenCenterDataUpdater(gardenCenterRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
