/*
 * Dagger members injector that takes a CustomListingController from its provider and assigns it to
 * FiltersActivity's package-private @Inject field. injectMembers draws a value from the provider
 * on every call, and the static method sets the field directly.
 */
package com.calnolin.danapoint.filters.view;

import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  public FiltersActivity_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
  }

  public static MembersInjector<FiltersActivity> create(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    return new FiltersActivity_MembersInjector(mCustomListingControllerProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
  }

  /**
   * A plain assignment with no null check, so the provider's binding decides what is stored.
   */
  public static void injectMCustomListingController(
      FiltersActivity instance, CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }
}
