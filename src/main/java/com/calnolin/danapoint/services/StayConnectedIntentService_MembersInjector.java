/*
 * Sets the service's stayConnectedController field from a Provider, as a Dagger MembersInjector.
 * injectMembers asks the provider for a controller on each call and passes it to the static
 * injectStayConnectedController, which writes the package-private field directly.
 */
package com.calnolin.danapoint.services;

import com.calnolin.danapoint.controllers.stayconnected.controller.StayConnectedController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StayConnectedIntentService_MembersInjector implements MembersInjector<StayConnectedIntentService> {
  private final Provider<StayConnectedController> stayConnectedControllerProvider;

  public StayConnectedIntentService_MembersInjector(
      Provider<StayConnectedController> stayConnectedControllerProvider) {
    this.stayConnectedControllerProvider = stayConnectedControllerProvider;
  }

  public static MembersInjector<StayConnectedIntentService> create(
      Provider<StayConnectedController> stayConnectedControllerProvider) {
    return new StayConnectedIntentService_MembersInjector(stayConnectedControllerProvider);
  }

  @Override
  public void injectMembers(StayConnectedIntentService instance) {
    // get() runs once per injected instance; the provider's binding decides whether instances
    // share one controller.
    injectStayConnectedController(instance, stayConnectedControllerProvider.get());
  }

  public static void injectStayConnectedController(StayConnectedIntentService instance,
      StayConnectedController stayConnectedController) {
    instance.stayConnectedController = stayConnectedController;
  }
}
