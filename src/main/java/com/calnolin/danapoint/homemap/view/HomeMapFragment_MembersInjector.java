/*
 * Sets the fragment's two injected controller fields, either from the providers given at
 * construction or through the static setters one field at a time. Each injectMembers call takes a
 * fresh get() from both providers and writes the fields directly.
 */
package com.calnolin.danapoint.homemap.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapFragment_MembersInjector implements MembersInjector<HomeMapFragment> {

  private final Provider<CustomFavoriteController> mCustomFavoriteControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public HomeMapFragment_MembersInjector(
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mCustomFavoriteControllerProvider = mCustomFavoriteControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<HomeMapFragment> create(
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new HomeMapFragment_MembersInjector(mCustomFavoriteControllerProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(HomeMapFragment instance) {
    // Called from the fragment's onCreate before the presenter is built, so both controllers are
    // set before use.
    injectMCustomFavoriteController(instance, mCustomFavoriteControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * Static setters allow a single field to be injected without an injector instance.
   */
  public static void injectMCustomFavoriteController(HomeMapFragment instance, CustomFavoriteController mCustomFavoriteController) {
    instance.mCustomFavoriteController = mCustomFavoriteController;
  }

  public static void injectMAnalyticsController(HomeMapFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
