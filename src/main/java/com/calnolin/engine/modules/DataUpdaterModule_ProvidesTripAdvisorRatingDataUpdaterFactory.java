/*
 * Supplies a TripAdvisorRatingDataUpdater to the Dagger graph by passing a
 * TripAdvisorRatingRepository to DataUpdaterModule.providesTripAdvisorRatingDataUpdater. get
 * fetches the repository lazily from the stored provider.
 * proxyProvidesTripAdvisorRatingDataUpdater does the same work with a repository passed in, for
 * callers that resolve dependencies themselves.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory implements Factory<TripAdvisorRatingDataUpdater> {
  private final DataUpdaterModule module;
  private final Provider<TripAdvisorRatingRepository> repositoryProvider;
  public DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory(DataUpdaterModule module, Provider<TripAdvisorRatingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TripAdvisorRatingDataUpdater get() {
    // Each call fetches the repository and invokes the module afresh, so this factory keeps no
    // instance. A null return is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesTripAdvisorRatingDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory create(DataUpdaterModule module, Provider<TripAdvisorRatingRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory(module, repositoryProvider);
  }

  public static TripAdvisorRatingDataUpdater proxyProvidesTripAdvisorRatingDataUpdater(DataUpdaterModule module, TripAdvisorRatingRepository repository) {
    return Preconditions.checkNotNull(module.providesTripAdvisorRatingDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
