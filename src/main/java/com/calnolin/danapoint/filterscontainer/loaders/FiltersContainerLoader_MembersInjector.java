/*
 * Fills the listing controller field of a FiltersContainerLoader from a Dagger provider.
 * injectMembers takes a value from the provider each time it runs and hands it to the static
 * setter, which writes the package-visible field directly. The field must be set before
 * loadInBackground calls the controller.
 */
package com.calnolin.danapoint.filterscontainer.loaders;

import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersContainerLoader_MembersInjector implements MembersInjector<FiltersContainerLoader> {
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  public FiltersContainerLoader_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
  }

  public static MembersInjector<FiltersContainerLoader> create(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    return new FiltersContainerLoader_MembersInjector(mCustomListingControllerProvider);
  }

  @Override
  public void injectMembers(FiltersContainerLoader instance) {
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
  }

  public static void injectMCustomListingController(FiltersContainerLoader instance,
      CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }
}
