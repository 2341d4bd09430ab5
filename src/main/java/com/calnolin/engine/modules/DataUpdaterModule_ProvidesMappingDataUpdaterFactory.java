/*
 * Supplies MappingDataUpdater instances to the injection graph, delegating construction to
 * DataUpdaterModule.providesMappingDataUpdater with a MappingRepository fetched from the stored
 * Provider.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.models.repositories.MappingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesMappingDataUpdaterFactory implements Factory<MappingDataUpdater> {
  private final DataUpdaterModule module;

  /**
   * Kept as a Provider so the repository is requested lazily, once per get() call.
   */
  private final Provider<MappingRepository> mappingRepositoryProvider;

  public DataUpdaterModule_ProvidesMappingDataUpdaterFactory(DataUpdaterModule module, Provider<MappingRepository> mappingRepositoryProvider) {
    this.module = module;
    this.mappingRepositoryProvider = mappingRepositoryProvider;
  }

  @Override
  public MappingDataUpdater get() {
    // Any null from the module becomes a NullPointerException with this message, so a null updater
    // is never returned.
    return Preconditions.checkNotNull(module.providesMappingDataUpdater(mappingRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor; it stores both arguments and resolves nothing yet.
   */
  public static DataUpdaterModule_ProvidesMappingDataUpdaterFactory create(DataUpdaterModule module, Provider<MappingRepository> mappingRepositoryProvider) {
    return new DataUpdaterModule_ProvidesMappingDataUpdaterFactory(module, mappingRepositoryProvider);
  }

  public static MappingDataUpdater proxyProvidesMappingDataUpdater(DataUpdaterModule instance, MappingRepository mappingRepository) {
    return Preconditions.checkNotNull(instance.providesMappingDataUpdater(mappingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
