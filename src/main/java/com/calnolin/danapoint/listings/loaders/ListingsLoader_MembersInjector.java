/*
 * Dagger members injector for ListingsLoader. injectMembers takes one CustomListingController from
 * the provider and assigns it into the loader's field. ListingsLoader runs this path from its
 * constructor through InjectorUtils.
 */
package com.calnolin.danapoint.listings.loaders;

import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingsLoader_MembersInjector implements MembersInjector<ListingsLoader> {
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  public ListingsLoader_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider) {
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
  }

  public static MembersInjector<ListingsLoader> create(
      Provider<CustomListingController> mCustomListingControllerProvider) {
      return new ListingsLoader_MembersInjector(
          mCustomListingControllerProvider);
  }

  @Override
  public void injectMembers(ListingsLoader instance) {
    // Provider.get is called on every injection, so whether each loader gets a shared or new
    // controller depends on the provider's binding.
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
  }

  /**
   * Assigning directly works only because the loader's field is package-private and in this
   * package.
   */
  public static void injectMCustomListingController(ListingsLoader instance, CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }
}
