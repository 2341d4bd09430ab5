/*
 * Supplies CoastalAccessPointActivity's injected fields under Dagger's MembersInjector contract;
 * the only one is the analytics controller.
 */
package com.calnolin.danapoint.coastalaccesspoint.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.list.view.ListActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoastalAccessPointActivity_MembersInjector implements MembersInjector<CoastalAccessPointActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public CoastalAccessPointActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  @Override
  public void injectMembers(CoastalAccessPointActivity instance) {
    // The field is declared in ListActivity, so its static injector helper sets it; the provider
    // is asked for a controller on every injection.
    ListActivity_MembersInjector.injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static MembersInjector<CoastalAccessPointActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new CoastalAccessPointActivity_MembersInjector(mAnalyticsControllerProvider);
  }
}
