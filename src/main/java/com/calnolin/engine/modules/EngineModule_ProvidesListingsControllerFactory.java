/*
 * Supplies a ListingsController to the Dagger graph, the one controller here assembled from four
 * repositories. get resolves the listing, amenity, deal and TripAdvisor rating repositories from
 * their providers and passes them to EngineModule.providesListingsController. The static proxy
 * does the same with repositories already in hand. Both paths turn a null result into a
 * NullPointerException.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesListingsControllerFactory implements Factory<ListingsController> {
  private final EngineModule module;
  /**
   * Each repository has its own provider so that get can resolve all four at call time. They are
   * stored in the order the module method's parameters take them.
   */
  private final Provider<ListingRepository> listingRepositoryProvider;
  private final Provider<AmenityRepository> amenityRepositoryProvider;
  private final Provider<DealRepository> dealRepositoryProvider;
  private final Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider;
  public EngineModule_ProvidesListingsControllerFactory(EngineModule module, Provider<ListingRepository> listingRepositoryProvider, Provider<AmenityRepository> amenityRepositoryProvider, Provider<DealRepository> dealRepositoryProvider, Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider) {
    this.module = module;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.amenityRepositoryProvider = amenityRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.tripAdvisorRatingRepositoryProvider = tripAdvisorRatingRepositoryProvider;
  }

  @Override
  public ListingsController get() {
    // The providers are called left to right before the module runs. If one of them throws, the
    // ones after it are never queried and no controller is built.
    return Preconditions.checkNotNull(module.providesListingsController(listingRepositoryProvider.get(), amenityRepositoryProvider.get(), dealRepositoryProvider.get(), tripAdvisorRatingRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesListingsControllerFactory create(EngineModule module, Provider<ListingRepository> listingRepositoryProvider, Provider<AmenityRepository> amenityRepositoryProvider, Provider<DealRepository> dealRepositoryProvider, Provider<TripAdvisorRatingRepository> tripAdvisorRatingRepositoryProvider) {
    return new EngineModule_ProvidesListingsControllerFactory(module, listingRepositoryProvider, amenityRepositoryProvider, dealRepositoryProvider, tripAdvisorRatingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all four repositories build the controller without providers.
   * The arguments pass straight through in the module method's order.
   */
  public static ListingsController proxyProvidesListingsController(EngineModule module, ListingRepository listingRepository, AmenityRepository amenityRepository, DealRepository dealRepository, TripAdvisorRatingRepository tripAdvisorRatingRepository) {
    return Preconditions.checkNotNull(module.providesListingsController(listingRepository, amenityRepository, dealRepository, tripAdvisorRatingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
