/*
 * Supplies CoastalAccessPointDetailActivity's injected fields under Dagger's MembersInjector
 * contract: the analytics controller declared in DetailActivity and the listing controller
 * declared on the activity itself. Each provider is asked for a value on every injectMembers call.
 */
package com.calnolin.danapoint.coastalaccesspointdetail.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.view.DetailActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoastalAccessPointDetailActivity_MembersInjector implements MembersInjector<CoastalAccessPointDetailActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<CustomListingController> mCustomListingControllerProvider;

  public CoastalAccessPointDetailActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider, Provider<CustomListingController> mCustomListingControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
  }

  @Override
  public void injectMembers(CoastalAccessPointDetailActivity instance) {
    // The analytics field is set through DetailActivity's helper, while the listing controller is
    // assigned here directly, which works because that field is package-private in this package.
    DetailActivity_MembersInjector.injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
  }

  public static MembersInjector<CoastalAccessPointDetailActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider, Provider<CustomListingController> mCustomListingControllerProvider) {
    return new CoastalAccessPointDetailActivity_MembersInjector(mAnalyticsControllerProvider, mCustomListingControllerProvider);
  }

  /**
   * It is static and takes both the instance and the value, so the field can be set without
   * constructing this injector.
   */
  public static void injectMCustomListingController(
      CoastalAccessPointDetailActivity instance, CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }
}
