/*
 * Dagger members injector for MapFragment that fills its two @Inject controller fields. The create
 * factory or the constructor stores one provider per field. injectMembers asks each provider for a
 * value on every call and writes it straight into the fragment through the static helpers, so
 * those fields cannot be private.
 */
package com.calnolin.danapoint.map.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<CustomFavoriteController> mCustomFavoriteControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public MapFragment_MembersInjector(
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mCustomFavoriteControllerProvider = mCustomFavoriteControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  /**
   * Static factory; it behaves the same as calling the constructor directly.
   */
  public static MembersInjector<MapFragment> create(
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new MapFragment_MembersInjector(
        mCustomFavoriteControllerProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Each call pulls new values from the providers, so whether the fragment gets shared instances
    // depends on how each provider is scoped.
    injectMCustomFavoriteController(instance, mCustomFavoriteControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMCustomFavoriteController(
      MapFragment instance, CustomFavoriteController mCustomFavoriteController) {
    // Plain field assignment, so the static helpers can also be used on their own to set a single
    // field, for example in tests.
    instance.mCustomFavoriteController = mCustomFavoriteController;
  }

  public static void injectMAnalyticsController(
      MapFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
