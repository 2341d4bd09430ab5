/*
 * Dagger members injector for ListActivity: injectMembers takes a CustomAnalyticsController from
 * the provider and writes it into the activity's package-visible mAnalyticsController field.
 */
package com.calnolin.danapoint.list.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListActivity_MembersInjector implements MembersInjector<ListActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public ListActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<ListActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new ListActivity_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(ListActivity instance) {
    // The provider is asked for an instance on every injection, so the scoping of that binding
    // decides whether activities share one controller.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      ListActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
