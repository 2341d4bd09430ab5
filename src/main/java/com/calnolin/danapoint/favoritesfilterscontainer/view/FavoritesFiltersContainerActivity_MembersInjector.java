/*
 * Fills the analytics controller field of a FavoritesFiltersContainerActivity from a Dagger
 * provider. injectMembers asks the provider for a value each time it runs and passes it to the
 * static setter, which assigns the package-visible field directly. This must have happened before
 * trackScreen reads the field.
 */
package com.calnolin.danapoint.favoritesfilterscontainer.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFiltersContainerActivity_MembersInjector implements MembersInjector<FavoritesFiltersContainerActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public FavoritesFiltersContainerActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<FavoritesFiltersContainerActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new FavoritesFiltersContainerActivity_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(FavoritesFiltersContainerActivity instance) {
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(FavoritesFiltersContainerActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
