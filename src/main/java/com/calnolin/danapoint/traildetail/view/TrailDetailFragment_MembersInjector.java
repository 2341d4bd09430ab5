/*
 * Dagger MembersInjector that sets TrailDetailFragment's @Inject field. injectMembers takes a
 * CustomAnalyticsController from the provider and writes it straight into the package-visible
 * field.
 */
package com.calnolin.danapoint.traildetail.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailDetailFragment_MembersInjector implements MembersInjector<TrailDetailFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public TrailDetailFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<TrailDetailFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new TrailDetailFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(TrailDetailFragment instance) {
    // A new get() happens on each injection; whether that returns a shared instance depends on how
    // the provider is scoped.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(TrailDetailFragment instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
