/*
 * Sets a TrailsListFragment's mAnalyticsController field from a Dagger Provider; the field is
 * package-visible so this class can assign it directly.
 */
package com.calnolin.danapoint.trailslist.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailsListFragment_MembersInjector implements MembersInjector<TrailsListFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public TrailsListFragment_MembersInjector(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<TrailsListFragment> create(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new TrailsListFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(TrailsListFragment instance) {
    // The provider is queried on every injection, so its scoping decides whether fragments share
    // one controller.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * Static so callers can inject a controller they already hold without going through a provider.
   */
  public static void injectMAnalyticsController(TrailsListFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
