/*
 * Fills the injected fields of RecreationDetailActivity from Dagger providers. The analytics
 * controller belongs to the parent DetailActivity and is set through that class's static helper.
 * The listing controller is set directly. Each injectMembers call pulls a fresh value from each
 * provider's get.
 */
package com.calnolin.danapoint.recreationdetail.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.view.DetailActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecreationDetailActivity_MembersInjector
        implements MembersInjector<RecreationDetailActivity> {

    private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

    private final Provider<CustomListingController> mCustomListingControllerProvider;

    public RecreationDetailActivity_MembersInjector(
            Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
            Provider<CustomListingController> mCustomListingControllerProvider) {

        this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
        this.mCustomListingControllerProvider = mCustomListingControllerProvider;
    }

    public static MembersInjector<RecreationDetailActivity> create(
            Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
            Provider<CustomListingController> mCustomListingControllerProvider) {

        return new RecreationDetailActivity_MembersInjector(mAnalyticsControllerProvider,
                mCustomListingControllerProvider);
    }

    @Override
    public void injectMembers(RecreationDetailActivity instance) {
        // The parent's field is filled first, then this class's own field.
        DetailActivity_MembersInjector.injectMAnalyticsController(instance,
                mAnalyticsControllerProvider.get());
        injectMCustomListingController(instance, mCustomListingControllerProvider.get());
    }

    /**
     * This is static so any code can set the field without a provider. It works because the field
     * is package-private and this class shares the activity's package.
     */
    public static void injectMCustomListingController(RecreationDetailActivity instance,
                                                      CustomListingController mCustomListingController) {
        instance.mCustomListingController = mCustomListingController;
    }
}
