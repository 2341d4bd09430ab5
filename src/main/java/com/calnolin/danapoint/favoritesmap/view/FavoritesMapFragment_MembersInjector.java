/*
 * Supplies a FavoritesMapFragment with its favorite and analytics controllers. create wraps the
 * two providers, and each injectMembers call takes one value from each provider and writes it
 * straight into the fragment's fields through the two static setters, favorite controller first.
 * The static setters can also be called on their own to fill a single field.
 */
package com.calnolin.danapoint.favoritesmap.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesMapFragment_MembersInjector implements MembersInjector<FavoritesMapFragment> {
  private final Provider<CustomFavoriteController> mCustomFavoriteControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public FavoritesMapFragment_MembersInjector(
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mCustomFavoriteControllerProvider = mCustomFavoriteControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<FavoritesMapFragment> create(
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new FavoritesMapFragment_MembersInjector(
        mCustomFavoriteControllerProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(FavoritesMapFragment instance) {
    // A new get() runs on every injection, so whether two fragments share a controller depends on
    // how the provider is scoped.
    injectMCustomFavoriteController(instance, mCustomFavoriteControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMCustomFavoriteController(
      FavoritesMapFragment instance, CustomFavoriteController mCustomFavoriteController) {
    // Writes the field directly, so the fragment field must be visible to this package and cannot
    // be private.
    instance.mCustomFavoriteController = mCustomFavoriteController;
  }

  public static void injectMAnalyticsController(
      FavoritesMapFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
