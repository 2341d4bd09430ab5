/*
 * Supplies BaseDealDataUpdater to Dagger, built over the generic Repository<Deal> that its
 * Provider returns at each get().
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.Deal;
import com.calnolin.models.repositories.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseDealDataUpdater_Factory implements Factory<BaseDealDataUpdater> {
  /**
   * Typed by the generic repository rather than a Deal-specific one.
   */
  private final Provider<Repository<Deal>> repositoryProvider;

  public BaseDealDataUpdater_Factory(Provider<Repository<Deal>> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseDealDataUpdater get() {
    // Makes a new updater per call.
    return new BaseDealDataUpdater(repositoryProvider.get());
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static BaseDealDataUpdater_Factory create(Provider<Repository<Deal>> repositoryProvider) {
    return new BaseDealDataUpdater_Factory(repositoryProvider);
  }
}
