/*
 * Sets the fragment's analytics controller field from a provider, calling the provider's get on
 * each injectMembers call. The static injectMAnalyticsController writes the field directly, so it
 * can also be used without a provider.
 */
package com.calnolin.danapoint.surfdetail.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurfLocationDetailFragment_MembersInjector
    implements MembersInjector<SurfLocationDetailFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public SurfLocationDetailFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<SurfLocationDetailFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new SurfLocationDetailFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(SurfLocationDetailFragment instance) {
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      SurfLocationDetailFragment instance,
      CustomAnalyticsController mAnalyticsController) {
    // Writes the package-private field directly, which requires this class to share the fragment's
    // package.
    instance.mAnalyticsController = mAnalyticsController;
  }
}
