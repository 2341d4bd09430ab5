/*
 * Dagger members injector for ListingDetailActivity. injectMembers takes one instance from each
 * provider at injection time and assigns it into the activity. The analytics controller field is
 * set through DetailActivity's injector, while the listing controller field is set directly on
 * this class. ListingDetailActivity calls this path from onCreate through InjectorUtils.
 */
package com.calnolin.danapoint.listingdetail.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.view.DetailActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingDetailActivity_MembersInjector implements MembersInjector<ListingDetailActivity> {
  /**
   * Both providers are read only inside injectMembers, so each injection gets a fresh get() call.
   */
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  public ListingDetailActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomListingController> mCustomListingControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
  }

  public static MembersInjector<ListingDetailActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomListingController> mCustomListingControllerProvider) {
      return new ListingDetailActivity_MembersInjector(
          mAnalyticsControllerProvider, mCustomListingControllerProvider);
  }

  @Override
  public void injectMembers(ListingDetailActivity instance) {
    // The analytics field is declared on the parent activity, so its own injector's static setter
    // assigns it.
    DetailActivity_MembersInjector.injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
  }

  /**
   * Static so a single field can be set without building the injector; this works because the
   * field is package-private and lives in the same package.
   */
  public static void injectMCustomListingController(ListingDetailActivity instance, CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }
}
