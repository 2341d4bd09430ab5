/*
 * Supplies BaseMappingDataUpdater instances for dependency injection; get() builds a fresh updater
 * each call from whatever the stored MappingRepository provider returns.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.MappingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMappingDataUpdater_Factory implements Factory<BaseMappingDataUpdater> {
  private final Provider<MappingRepository> repositoryProvider;

  public BaseMappingDataUpdater_Factory(Provider<MappingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseMappingDataUpdater get() {
    // No instance is cached, so each get() yields a separate updater.
    return new BaseMappingDataUpdater(repositoryProvider.get());
  }

  public static BaseMappingDataUpdater_Factory create(Provider<MappingRepository> repositoryProvider) {
    return new BaseMappingDataUpdater_Factory(repositoryProvider);
  }
}
