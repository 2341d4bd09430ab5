/*
 * Supplies TrolleyStopsFragment's injected analytics field through Dagger's MembersInjector.
 * create wraps a Provider, and injectMembers asks it for a value on each call and stores it with
 * injectMAnalyticsController.
 */
package com.calnolin.danapoint.trolleystoplist.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrolleyStopsFragment_MembersInjector implements MembersInjector<TrolleyStopsFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public TrolleyStopsFragment_MembersInjector(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {  
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<TrolleyStopsFragment> create(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {  
      return new TrolleyStopsFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(TrolleyStopsFragment instance) {  
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * Writes the field directly, which is why mAnalyticsController in the fragment cannot be
   * private.
   */
  public static void injectMAnalyticsController(TrolleyStopsFragment instance, CustomAnalyticsController mAnalyticsController) {  
    instance.mAnalyticsController = mAnalyticsController;
  }
}
