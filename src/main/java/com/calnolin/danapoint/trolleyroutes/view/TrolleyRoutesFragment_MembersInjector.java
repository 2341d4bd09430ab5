/*
 * Fills TrolleyRoutesFragment's @Inject field. injectMembers takes a CustomAnalyticsController
 * from the provider on each call and writes it into mAnalyticsController. The static create and
 * injectMAnalyticsController methods let the injector build this object or set the field directly.
 */
package com.calnolin.danapoint.trolleyroutes.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrolleyRoutesFragment_MembersInjector
    implements MembersInjector<TrolleyRoutesFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public TrolleyRoutesFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<TrolleyRoutesFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new TrolleyRoutesFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(TrolleyRoutesFragment instance) {
    // Calls get once per injection. Whether the same controller comes back each time depends on
    // the provider's scope.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      TrolleyRoutesFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
