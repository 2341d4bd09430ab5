/*
 * Fills the two injected controller fields of a FavoritesLoader from providers. injectMembers asks
 * each provider for an instance on every call and assigns it straight into the loader's
 * package-private fields, which is why this class must share the loader's package. The static
 * inject methods set one field each and can be used alone.
 */
package com.calnolin.danapoint.favorites.loaders;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesLoader_MembersInjector implements MembersInjector<FavoritesLoader> {
  private final Provider<CustomListingController> mCustomListingControllerProvider;
  private final Provider<CustomEventsController> mCustomEventsControllerProvider;

  public FavoritesLoader_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider, 
      Provider<CustomEventsController> mCustomEventsControllerProvider) {  
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
    this.mCustomEventsControllerProvider = mCustomEventsControllerProvider;
  }

  /**
   * Factory that only wraps the two providers; no controller is requested until injectMembers
   * runs.
   */
  public static MembersInjector<FavoritesLoader> create(
      Provider<CustomListingController> mCustomListingControllerProvider, 
      Provider<CustomEventsController> mCustomEventsControllerProvider) {  
      return new FavoritesLoader_MembersInjector(mCustomListingControllerProvider, mCustomEventsControllerProvider);
  }

  @Override
  public void injectMembers(FavoritesLoader instance) {  
    // The listing controller is set before the event controller, and both are set by the time the
    // loader's constructor stores its other arguments.
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
    injectMCustomEventsController(instance, mCustomEventsControllerProvider.get());
  }

  public static void injectMCustomListingController(
      FavoritesLoader instance, CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }

  public static void injectMCustomEventsController(
      FavoritesLoader instance, CustomEventsController mCustomEventsController) {
    instance.mCustomEventsController = mCustomEventsController;
  }
}
