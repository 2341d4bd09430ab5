/*
 * Sets the injected listing controller on a ParkingLoader by taking it from a Provider.
 * ParkingLoader calls this from its constructor, before any background load runs.
 */
package com.calnolin.danapoint.map.interactor;

import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLoader_MembersInjector implements MembersInjector<ParkingLoader> {
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  public ParkingLoader_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
  }

  @Override
  public void injectMembers(ParkingLoader instance) {
    // The provider is asked again on every injection, so whether loaders share a controller
    // instance depends on how the provider is bound.
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
  }

  public static MembersInjector<ParkingLoader> create(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    return new ParkingLoader_MembersInjector(mCustomListingControllerProvider);
  }

  public static void injectMCustomListingController(
      ParkingLoader instance, CustomListingController mCustomListingController) {
    // This class lives in the same package, so it can assign the package-private field directly.
    instance.mCustomListingController = mCustomListingController;
  }
}
