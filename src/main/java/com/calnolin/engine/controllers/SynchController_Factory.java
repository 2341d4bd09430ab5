/*
 * Builds a new SynchController on each get call, taking a DataUpdaterController and a
 * WebServiceController from their providers at that moment.
 */
package com.calnolin.engine.controllers;

import com.calnolin.webservices.interfaces.WebServiceController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchController_Factory implements Factory<SynchController> {
  private final Provider<DataUpdaterController> dataUpdaterControllerProvider;
  private final Provider<WebServiceController> webServiceControllerProvider;

  public SynchController_Factory(
      Provider<DataUpdaterController> dataUpdaterControllerProvider,
      Provider<WebServiceController> webServiceControllerProvider) {
    this.dataUpdaterControllerProvider = dataUpdaterControllerProvider;
    this.webServiceControllerProvider = webServiceControllerProvider;
  }

  @Override
  public SynchController get() {
    // The data updater goes first and the web service controller second, matching the
    // constructor's parameter order.
    return new SynchController(
        dataUpdaterControllerProvider.get(), webServiceControllerProvider.get());
  }

  /**
   * Only stores the providers, so neither dependency is fetched until get is called.
   */
  public static SynchController_Factory create(
      Provider<DataUpdaterController> dataUpdaterControllerProvider,
      Provider<WebServiceController> webServiceControllerProvider) {
    return new SynchController_Factory(dataUpdaterControllerProvider, webServiceControllerProvider);
  }
}
