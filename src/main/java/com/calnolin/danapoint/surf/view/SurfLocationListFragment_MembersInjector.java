/*
 * Fills the analytics and pages controller fields of a SurfLocationListFragment from two
 * providers. injectMembers takes one instance from each provider per call, analytics first and
 * then pages, and assigns each through its static setter. Either setter can also be called alone
 * to set one field directly.
 */
package com.calnolin.danapoint.surf.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurfLocationListFragment_MembersInjector implements MembersInjector<SurfLocationListFragment> {
  /**
   * Provider read on every injectMembers call; nothing is cached here.
   */
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<CustomPagesController> mPagesControllerProvider;

  public SurfLocationListFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomPagesController> mPagesControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mPagesControllerProvider = mPagesControllerProvider;
  }

  public static MembersInjector<SurfLocationListFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomPagesController> mPagesControllerProvider) {
    return new SurfLocationListFragment_MembersInjector(mAnalyticsControllerProvider, mPagesControllerProvider);
  }

  @Override
  public void injectMembers(SurfLocationListFragment instance) {
    // If the pages provider throws, the analytics field has already been set.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMPagesController(instance, mPagesControllerProvider.get());
  }

  public static void injectMAnalyticsController(SurfLocationListFragment instance,
      CustomAnalyticsController mAnalyticsController) {
    // A direct field write with no null check; it works because the fragment's injected fields
    // have package visibility.
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMPagesController(SurfLocationListFragment instance,
      CustomPagesController mPagesController) {
    instance.mPagesController = mPagesController;
  }
}
