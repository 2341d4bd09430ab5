/*
 * Assigns HomeMapLoader's injected CustomListingController from a Provider. create wraps the
 * provider in a new injector. injectMembers asks the provider for an instance and passes it to
 * injectMCustomListingController, which writes the package-visible field directly.
 */
package com.calnolin.danapoint.homemap.loaders;

import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapLoader_MembersInjector
        implements MembersInjector<HomeMapLoader> {

    private final Provider<CustomListingController> mCustomListingControllerProvider;

    public HomeMapLoader_MembersInjector(
            Provider<CustomListingController> customListingControllerProvider) {
        this.mCustomListingControllerProvider = customListingControllerProvider;
    }

    public static MembersInjector<HomeMapLoader> create(
            Provider<CustomListingController> customListingControllerProvider) {
        return new HomeMapLoader_MembersInjector(customListingControllerProvider);
    }

    @Override
    public void injectMembers(HomeMapLoader instance) {
        // The provider is asked on every call, so whether loaders share one controller depends on
        // how that provider supplies instances.
        injectMCustomListingController(instance, mCustomListingControllerProvider.get());
    }

    public static void injectMCustomListingController(HomeMapLoader instance,
            CustomListingController mCustomListingController) {
        instance.mCustomListingController = mCustomListingController;
    }
}
