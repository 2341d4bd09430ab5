/*
 * Sets the fragment's analytics controller field from a provider. injectMembers asks the provider
 * for an instance on every call and stores it through the static setter, which can also be called
 * directly with a ready instance.
 */
package com.calnolin.danapoint.stoparrivals.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopArrivalsFragment_MembersInjector implements MembersInjector<StopArrivalsFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public StopArrivalsFragment_MembersInjector(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {  
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<StopArrivalsFragment> create(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {  
      return new StopArrivalsFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(StopArrivalsFragment instance) {  
    // The provider is asked again on each injection, so whether fragments share one controller
    // depends on how the provider is scoped.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(StopArrivalsFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
