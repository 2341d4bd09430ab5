/*
 * Supplies the two @Inject controller fields of FavoritesMapLoader for Dagger. injectMembers pulls
 * one value from each provider and writes it straight into the loader's package-visible fields.
 * This is why those fields cannot be private and why this class sits in the same package.
 */
package com.calnolin.danapoint.favoritesmap.loaders;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesMapLoader_MembersInjector
    implements MembersInjector<FavoritesMapLoader> {
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  private final Provider<CustomEventsController> mCustomEventsControllerProvider;

  public FavoritesMapLoader_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider,
      Provider<CustomEventsController> mCustomEventsControllerProvider) {
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
    this.mCustomEventsControllerProvider = mCustomEventsControllerProvider;
  }

  /**
   * Static factory that does the same as the constructor, pairing the two providers with one
   * injector.
   */
  public static MembersInjector<FavoritesMapLoader> create(
      Provider<CustomListingController> mCustomListingControllerProvider,
      Provider<CustomEventsController> mCustomEventsControllerProvider) {
    return new FavoritesMapLoader_MembersInjector(
        mCustomListingControllerProvider, mCustomEventsControllerProvider);
  }

  @Override
  public void injectMembers(FavoritesMapLoader instance) {
    // Each injection calls get() again. Whether separate loaders share one controller therefore
    // depends on how each provider is scoped.
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
    injectMCustomEventsController(instance, mCustomEventsControllerProvider.get());
  }

  public static void injectMCustomListingController(
      FavoritesMapLoader instance,
      CustomListingController mCustomListingController) {
    // Direct field write; it only compiles because both classes share a package and the field has
    // default visibility.
    instance.mCustomListingController = mCustomListingController;
  }

  public static void injectMCustomEventsController(
      FavoritesMapLoader instance, CustomEventsController mCustomEventsController) {
    instance.mCustomEventsController = mCustomEventsController;
  }
}
