/*
 * Supplies DealsController instances to the injector. Each get call asks the provider for a
 * DealRepository and builds a new controller with it.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.DealRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsController_Factory implements Factory<DealsController> {
  private final Provider<DealRepository> dealRepositoryProvider;

  public DealsController_Factory(Provider<DealRepository> dealRepositoryProvider) {
    this.dealRepositoryProvider = dealRepositoryProvider;
  }

  @Override
  public DealsController get() {
    return new DealsController(dealRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider.
   */
  public static DealsController_Factory create(Provider<DealRepository> dealRepositoryProvider) {
    return new DealsController_Factory(dealRepositoryProvider);
  }
}
