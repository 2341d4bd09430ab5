/*
 * Supplies ListingsController instances to the injector from four repository providers held in
 * final fields. Each get call asks every provider for a repository and builds a new controller.
 * The static create method only wraps the four providers without calling them.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingsController_Factory implements Factory<ListingsController> {
  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<AmenityRepository> amenityRepositoryProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider;

  public ListingsController_Factory(
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AmenityRepository> amenityRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.amenityRepositoryProvider = amenityRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.tripAdvisorRatingRepositoryProvider = tripAdvisorRatingRepositoryProvider;
  }

  @Override
  public ListingsController get() {
    // The order must follow the controller constructor's parameters, with amenity second and deal
    // third, not the order of the controller's fields.
    return new ListingsController(
        listingRepositoryProvider.get(),
        amenityRepositoryProvider.get(),
        dealRepositoryProvider.get(),
        tripAdvisorRatingRepositoryProvider.get());
  }

  public static ListingsController_Factory create(
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AmenityRepository> amenityRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider) {
    return new ListingsController_Factory(
        listingRepositoryProvider,
        amenityRepositoryProvider,
        dealRepositoryProvider,
        tripAdvisorRatingRepositoryProvider);
  }
}
