/*
 * Sets the injected listing controller on a MapLoader by taking it from a Provider. MapLoader
 * calls this from its constructor, before the loader's own fields are assigned and before any
 * background load.
 */
package com.calnolin.danapoint.map.loaders;

import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapLoader_MembersInjector implements MembersInjector<MapLoader> {
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  public MapLoader_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
  }

  @Override
  public void injectMembers(MapLoader instance) {
    // The provider is asked again on every injection, so each new MapLoader receives whatever the
    // provider returns at that moment.
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
  }

  public static MembersInjector<MapLoader> create(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    return new MapLoader_MembersInjector(mCustomListingControllerProvider);
  }

  public static void injectMCustomListingController(
      MapLoader instance, CustomListingController mCustomListingController) {
    // This class lives in the same package, so it can assign the package-private field directly.
    instance.mCustomListingController = mCustomListingController;
  }
}
