/*
 * Gives Dagger BaseEventDataUpdater instances over a Repository<Event> obtained from the Provider
 * on each get().
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.Event;
import com.calnolin.models.repositories.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseEventDataUpdater_Factory implements Factory<BaseEventDataUpdater> {
  /**
   * A generic repository type, resolved on each call.
   */
  private final Provider<Repository<Event>> repositoryProvider;

  public BaseEventDataUpdater_Factory(Provider<Repository<Event>> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseEventDataUpdater get() {
    // Builds a separate updater on each call.
    return new BaseEventDataUpdater(repositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static BaseEventDataUpdater_Factory create(
      Provider<Repository<Event>> repositoryProvider) {
    return new BaseEventDataUpdater_Factory(repositoryProvider);
  }
}
