/*
 * Dagger members injector that fills FiltersLoader's two @Inject fields from providers.
 * injectMembers asks each provider for an instance on every call and assigns it. The static inject
 * methods let a caller set one field directly. The fields are package-private, so this class in
 * the same package can assign them without reflection.
 */
package com.calnolin.danapoint.filters.loaders;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersLoader_MembersInjector implements MembersInjector<FiltersLoader> {
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  private final Provider<CustomEventsController> mEventsControllerProvider;

  public FiltersLoader_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider,
      Provider<CustomEventsController> mEventsControllerProvider) {
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
    this.mEventsControllerProvider = mEventsControllerProvider;
  }

  public static MembersInjector<FiltersLoader> create(
      Provider<CustomListingController> mCustomListingControllerProvider,
      Provider<CustomEventsController> mEventsControllerProvider) {
    return new FiltersLoader_MembersInjector(
        mCustomListingControllerProvider, mEventsControllerProvider);
  }

  @Override
  public void injectMembers(FiltersLoader instance) {
    // Each call draws new values from the providers; whether these are shared instances depends on
    // how the providers are bound.
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
    injectMEventsController(instance, mEventsControllerProvider.get());
  }

  public static void injectMCustomListingController(
      FiltersLoader instance, CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }

  public static void injectMEventsController(
      FiltersLoader instance, CustomEventsController mEventsController) {
    instance.mEventsController = mEventsController;
  }
}
