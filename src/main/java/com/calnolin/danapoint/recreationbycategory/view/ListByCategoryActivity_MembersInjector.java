/*
 * Dagger member injector for ListByCategoryActivity. It has no fields of its own to set and fills
 * only the analytics controller declared on ListActivity.
 */
package com.calnolin.danapoint.recreationbycategory.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.list.view.ListActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListByCategoryActivity_MembersInjector implements MembersInjector<ListByCategoryActivity> {
    /**
     * A provider, not an instance, so each injection asks it for the controller.
     */
    private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

    public ListByCategoryActivity_MembersInjector(
            Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
        this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    }

    public static MembersInjector<ListByCategoryActivity> create(
            Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
        return new ListByCategoryActivity_MembersInjector(mAnalyticsControllerProvider);
    }

    @Override
    public void injectMembers(ListByCategoryActivity instance) {
        // Delegates to the parent's static injector so the inherited field is set exactly as it is
        // for a plain ListActivity.
        ListActivity_MembersInjector
                .injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    }
}
