/*
 * Sets DetailActivity's analytics controller from a Provider. injectMembers asks the provider for
 * a value on each call and hands it to the static injectMAnalyticsController. That method writes
 * the package-private field directly, so this class must stay in DetailActivity's package.
 */
package com.calnolin.danapoint.detail.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public DetailActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new DetailActivity_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // A new get is made for every instance injected; whether it returns the same controller
    // depends on the provider's binding.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      DetailActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
