/*
 * Adapts DataUpdaterModule.providesAdvertisenmentDataUpdater to the Factory interface so the
 * injection graph can build an AdvertisenmentDataUpdater on demand. It keeps the module and a
 * repository Provider, and resolves the repository only when get() runs.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.models.repositories.AdvertisenmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory implements Factory<AdvertisenmentDataUpdater> {
  private final DataUpdaterModule module;

  private final Provider<AdvertisenmentRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory(DataUpdaterModule module, Provider<AdvertisenmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertisenmentDataUpdater get() {
    // Each call pulls a repository from the provider and builds a new updater; a null result from
    // the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesAdvertisenmentDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory create(DataUpdaterModule module, Provider<AdvertisenmentRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Same null check, but for callers that already hold a repository, so no Provider is consulted.
   */
  public static AdvertisenmentDataUpdater proxyProvidesAdvertisenmentDataUpdater(DataUpdaterModule instance, AdvertisenmentRepository advertisenmentRepository) {
    return Preconditions.checkNotNull(instance.providesAdvertisenmentDataUpdater(advertisenmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
