/*
 * Builds BaseAdvertisenmentDataUpdater instances for Dagger. The repository is pulled from a
 * Provider at each get() call rather than at construction.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.AdvertisenmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseAdvertisenmentDataUpdater_Factory
        implements Factory<BaseAdvertisenmentDataUpdater> {
  private final Provider<AdvertisenmentRepository> repositoryProvider;

  public BaseAdvertisenmentDataUpdater_Factory(
      Provider<AdvertisenmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseAdvertisenmentDataUpdater get() {
    // Each call makes a new updater and asks the provider for its repository again.
    return new BaseAdvertisenmentDataUpdater(repositoryProvider.get());
  }

  /**
   * Static shortcut equal to the constructor.
   */
  public static BaseAdvertisenmentDataUpdater_Factory create(
      Provider<AdvertisenmentRepository> repositoryProvider) {
    return new BaseAdvertisenmentDataUpdater_Factory(repositoryProvider);
  }
}
