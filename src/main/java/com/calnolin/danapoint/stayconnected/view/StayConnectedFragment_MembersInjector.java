/*
 * Injects the CustomAnalyticsController field into a StayConnectedFragment. The provider supplied
 * at creation is asked for a value on each injectMembers call, and the result is written directly
 * into the fragment's field. The static injectMAnalyticsController performs the same assignment
 * with a controller the caller already holds.
 */
package com.calnolin.danapoint.stayconnected.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StayConnectedFragment_MembersInjector
    implements MembersInjector<StayConnectedFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public StayConnectedFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<StayConnectedFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new StayConnectedFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(StayConnectedFragment instance) {
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      StayConnectedFragment instance, CustomAnalyticsController mAnalyticsController) {
    // This is a direct field write, so mAnalyticsController must stay non-private and remain
    // visible from this package.
    instance.mAnalyticsController = mAnalyticsController;
  }
}
