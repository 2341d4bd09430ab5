/*
 * Dagger MembersInjector for HotelDetailActivity: it holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the activity. The analytics
 * controller belongs to the parent DetailActivity and is set through that class's injector. The
 * listing controller is written straight into the package-visible field.
 */
package com.calnolin.danapoint.hotelsdetail.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.view.DetailActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDetailActivity_MembersInjector implements MembersInjector<HotelDetailActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;
  private final Provider<CustomListingController> mCustomListingControllerProvider;

  public HotelDetailActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomListingController> mCustomListingControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
  }

  public static MembersInjector<HotelDetailActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomListingController> mCustomListingControllerProvider) {
    return new HotelDetailActivity_MembersInjector(
        mAnalyticsControllerProvider, mCustomListingControllerProvider);
  }

  @Override
  public void injectMembers(HotelDetailActivity instance) {
    // The parent's field is set first, then this class's own, and neither assignment reads the
    // other.
    DetailActivity_MembersInjector.injectMAnalyticsController(
        instance, mAnalyticsControllerProvider.get());
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
  }

  /**
   * Static so a caller can set the field without a provider, which works only because the field is
   * not private.
   */
  public static void injectMCustomListingController(
      HotelDetailActivity instance, CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }
}
