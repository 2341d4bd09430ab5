/*
 * Fills TrolleyTrackerFragment's two @Inject fields from providers. injectMembers asks each
 * provider for an instance at injection time and hands it to the static helpers, which write the
 * fields directly; that direct write is why those fields cannot be private.
 */
package com.calnolin.danapoint.trolleytracker.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrolleyTrackerFragment_MembersInjector implements MembersInjector<TrolleyTrackerFragment> {
    private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

    private final Provider<CustomPagesController> mPagesControllerProvider;

    public TrolleyTrackerFragment_MembersInjector(
            Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
            Provider<CustomPagesController> mPagesControllerProvider) {
        this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
        this.mPagesControllerProvider = mPagesControllerProvider;
    }

    /**
     * Same as calling the constructor; it exists so callers can get the instance as a
     * MembersInjector.
     */
    public static MembersInjector<TrolleyTrackerFragment> create(
            Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
            Provider<CustomPagesController> mPagesControllerProvider) {
        return new TrolleyTrackerFragment_MembersInjector(
                mAnalyticsControllerProvider, mPagesControllerProvider);
    }

    @Override
    public void injectMembers(TrolleyTrackerFragment instance) {
        // Each injection calls get again; whether it returns a shared instance depends on the
        // provider's scope.
        injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
        injectMPagesController(instance, mPagesControllerProvider.get());
    }

    /**
     * Sets the field without a provider, so a test can supply its own controller.
     */
    public static void injectMAnalyticsController(
            TrolleyTrackerFragment instance, CustomAnalyticsController mAnalyticsController) {
        instance.mAnalyticsController = mAnalyticsController;
    }

    public static void injectMPagesController(
            TrolleyTrackerFragment instance, CustomPagesController mPagesController) {
        instance.mPagesController = mPagesController;
    }
}
