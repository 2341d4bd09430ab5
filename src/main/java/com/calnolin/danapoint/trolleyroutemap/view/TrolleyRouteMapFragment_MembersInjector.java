/*
 * Sets the two injected controller fields of a TrolleyRouteMapFragment from providers given at
 * construction. injectMembers asks each provider for a value and assigns it through the matching
 * static method, the listing controller first and the analytics controller second. The static
 * methods can also be called on their own with ready-made instances.
 */
package com.calnolin.danapoint.trolleyroutemap.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomListingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrolleyRouteMapFragment_MembersInjector implements MembersInjector<TrolleyRouteMapFragment> {

    private final Provider<CustomListingController> mListingControllerProvider;
    private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

    public TrolleyRouteMapFragment_MembersInjector(
        Provider<CustomListingController> mListingControllerProvider,
        Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
        this.mListingControllerProvider = mListingControllerProvider;
        this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    }

    public static MembersInjector<TrolleyRouteMapFragment> create(
        Provider<CustomListingController> mListingControllerProvider,
        Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
        return new TrolleyRouteMapFragment_MembersInjector(
            mListingControllerProvider, mAnalyticsControllerProvider);
    }

    @Override
    public void injectMembers(TrolleyRouteMapFragment instance) {
        // A fresh get() call is made on every injection, so whether fragments share one controller
        // depends on the provider passed in.
        injectMListingController(instance, mListingControllerProvider.get());
        injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    }

    public static void injectMListingController(
        TrolleyRouteMapFragment instance, CustomListingController mListingController) {
        // Assigns the package-private field directly, which requires this class to live in the
        // fragment's package.
        instance.mListingController = mListingController;
    }

    public static void injectMAnalyticsController(
        TrolleyRouteMapFragment instance, CustomAnalyticsController mAnalyticsController) {
        instance.mAnalyticsController = mAnalyticsController;
    }
}
