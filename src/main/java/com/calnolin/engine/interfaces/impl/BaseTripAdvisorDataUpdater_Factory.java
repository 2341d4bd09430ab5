/*
 * Supplies BaseTripAdvisorDataUpdater instances for dependency injection, constructing a new
 * updater on each get() with the TripAdvisorRatingRepository the stored provider returns.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseTripAdvisorDataUpdater_Factory implements Factory<BaseTripAdvisorDataUpdater> {
  private final Provider<TripAdvisorRatingRepository> repositoryProvider;

  public BaseTripAdvisorDataUpdater_Factory(Provider<TripAdvisorRatingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseTripAdvisorDataUpdater get() {
    // The provider is consulted only here, at call time, and the result is not kept by the
    // factory.
    return new BaseTripAdvisorDataUpdater(repositoryProvider.get());
  }

  public static BaseTripAdvisorDataUpdater_Factory create(Provider<TripAdvisorRatingRepository> repositoryProvider) {
    return new BaseTripAdvisorDataUpdater_Factory(repositoryProvider);
  }
}
