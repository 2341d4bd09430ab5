/*
 * Builds DealDataUpdater instances for the injection graph by calling the module's deal provider
 * method with a DealRepository drawn from the stored Provider.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.models.repositories.DealRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesDealDataUpdaterFactory implements Factory<DealDataUpdater> {
  private final DataUpdaterModule module;

  private final Provider<DealRepository> dealRepositoryProvider;

  public DataUpdaterModule_ProvidesDealDataUpdaterFactory(DataUpdaterModule module, Provider<DealRepository> dealRepositoryProvider) {
    this.module = module;
    this.dealRepositoryProvider = dealRepositoryProvider;
  }

  @Override
  public DealDataUpdater get() {
    // Runs the module method once per call, so each caller gets its own updater; checkNotNull
    // turns a null result into a NullPointerException.
    return Preconditions.checkNotNull(module.providesDealDataUpdater(dealRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesDealDataUpdaterFactory create(DataUpdaterModule module, Provider<DealRepository> dealRepositoryProvider) {
    return new DataUpdaterModule_ProvidesDealDataUpdaterFactory(module, dealRepositoryProvider);
  }

  /**
   * Used where the repository is already in hand, so the Provider is never asked; the null check
   * is unchanged.
   */
  public static DealDataUpdater proxyProvidesDealDataUpdater(DataUpdaterModule instance, DealRepository dealRepository) {
    return Preconditions.checkNotNull(instance.providesDealDataUpdater(dealRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
