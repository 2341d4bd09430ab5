/*
 * Dagger factory that builds a CustomFavoriteController from two injected providers, one for the
 * listing repository and one for a CustomEventsController. Each get call constructs a new
 * controller, pulling the current value from both providers at that moment, in constructor order.
 */
package com.calnolin.danapoint.controllers;

import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFavoriteController_Factory implements Factory<CustomFavoriteController> {
  private final Provider<ListingRepository> mListingRepositoryProvider;

  private final Provider<CustomEventsController> mCustomEventsControllerProvider;

  public CustomFavoriteController_Factory(
      Provider<ListingRepository> mListingRepositoryProvider,
      Provider<CustomEventsController> mCustomEventsControllerProvider) {
    this.mListingRepositoryProvider = mListingRepositoryProvider;
    this.mCustomEventsControllerProvider = mCustomEventsControllerProvider;
  }

  @Override
  public CustomFavoriteController get() {
    return new CustomFavoriteController(
        mListingRepositoryProvider.get(), mCustomEventsControllerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers; it only stores them, so nothing is resolved
   * until get runs.
   */
  public static CustomFavoriteController_Factory create(
      Provider<ListingRepository> mListingRepositoryProvider,
      Provider<CustomEventsController> mCustomEventsControllerProvider) {
    return new CustomFavoriteController_Factory(
        mListingRepositoryProvider, mCustomEventsControllerProvider);
  }
}
