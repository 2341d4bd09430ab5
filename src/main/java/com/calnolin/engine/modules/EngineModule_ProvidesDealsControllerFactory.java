/*
 * Supplies a DealsController to the Dagger graph by passing a DealRepository to
 * EngineModule.providesDealsController. get resolves the repository from the stored provider on
 * each call, and the static proxy builds the same controller from a repository given directly.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.DealsController;
import com.calnolin.models.repositories.DealRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesDealsControllerFactory implements Factory<DealsController> {
  private final EngineModule module;
  private final Provider<DealRepository> dealRepositoryProvider;
  public EngineModule_ProvidesDealsControllerFactory(EngineModule module, Provider<DealRepository> dealRepositoryProvider) {
    this.module = module;
    this.dealRepositoryProvider = dealRepositoryProvider;
  }

  @Override
  public DealsController get() {
    // No instance is retained, so repeated calls yield separate controllers. A null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(module.providesDealsController(dealRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesDealsControllerFactory create(EngineModule module, Provider<DealRepository> dealRepositoryProvider) {
    return new EngineModule_ProvidesDealsControllerFactory(module, dealRepositoryProvider);
  }

  public static DealsController proxyProvidesDealsController(EngineModule module, DealRepository dealRepository) {
    return Preconditions.checkNotNull(module.providesDealsController(dealRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
