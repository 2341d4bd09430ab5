/*
 * Dagger members injector for TrolleyTrackerIntentService. It keeps one provider, and
 * injectMembers writes the provider's get() result into the service's package-visible
 * trolleyTrackerController field.
 */
package com.calnolin.danapoint.services;

import com.calnolin.danapoint.trolleytrackerbackend.controller.TrolleyTrackerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrolleyTrackerIntentService_MembersInjector implements MembersInjector<TrolleyTrackerIntentService> {
  private final Provider<TrolleyTrackerController> trolleyTrackerControllerProvider;

  public TrolleyTrackerIntentService_MembersInjector(
      Provider<TrolleyTrackerController> trolleyTrackerControllerProvider) {
    this.trolleyTrackerControllerProvider = trolleyTrackerControllerProvider;
  }

  public static MembersInjector<TrolleyTrackerIntentService> create(
      Provider<TrolleyTrackerController> trolleyTrackerControllerProvider) {
    return new TrolleyTrackerIntentService_MembersInjector(trolleyTrackerControllerProvider);
  }

  @Override
  public void injectMembers(TrolleyTrackerIntentService instance) {
    // get() is called on every injection. Whether each call gives the same controller depends on
    // how the provider is bound.
    instance.trolleyTrackerController = trolleyTrackerControllerProvider.get();
  }

  /**
   * Sets the field from a value the caller already holds, skipping the provider.
   */
  public static void injectTrolleyTrackerController(
      TrolleyTrackerIntentService instance,
      TrolleyTrackerController trolleyTrackerController) {
    instance.trolleyTrackerController = trolleyTrackerController;
  }
}
