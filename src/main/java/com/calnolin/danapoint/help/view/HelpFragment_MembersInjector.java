/*
 * Sets the fragment's two injected controllers. injectMembers takes a fresh value from each
 * provider on every call and stores it through one static setter per field. create just wraps the
 * two providers.
 */
package com.calnolin.danapoint.help.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HelpFragment.
 */
@SuppressWarnings("unchecked")
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
    private final Provider<CustomPagesController> customPagesControllerProvider;
    private final Provider<CustomAnalyticsController> analyticsControllerProvider;

    public HelpFragment_MembersInjector(Provider<CustomPagesController> customPagesControllerProvider,
                                        Provider<CustomAnalyticsController> analyticsControllerProvider) {
        this.customPagesControllerProvider = customPagesControllerProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
    }

    /**
     * Equivalent to calling the constructor with the two providers.
     */
    public static MembersInjector<HelpFragment> create(
            Provider<CustomPagesController> customPagesControllerProvider,
            Provider<CustomAnalyticsController> analyticsControllerProvider) {
        return new HelpFragment_MembersInjector(customPagesControllerProvider, analyticsControllerProvider);
    }

    @Override
    public void injectMembers(HelpFragment instance) {
        // Each get runs at injection time, so each fragment receives whatever its provider returns
        // at that moment. The pages controller is injected first, then the analytics controller.
        injectCustomPagesController(instance, customPagesControllerProvider.get());
        injectAnalyticsController(instance, analyticsControllerProvider.get());
    }

    /**
     * Writes the field directly. This works because the field has package access and this class is
     * in the same package as HelpFragment.
     */
    public static void injectCustomPagesController(HelpFragment instance, CustomPagesController customPagesController) {
        instance.customPagesController = customPagesController;
    }

    public static void injectAnalyticsController(HelpFragment instance, CustomAnalyticsController analyticsController) {
        instance.analyticsController = analyticsController;
    }
}
