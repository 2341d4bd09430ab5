/*
 * Dagger factory that assembles a DataUpdaterController from fourteen updater providers. The
 * constructor and create store the providers. Each get call asks every provider for an updater and
 * passes the results, by position, to the controller's constructor. The factory holds nothing but
 * the providers and builds a new controller on every get call.
 */
package com.calnolin.engine.controllers;

import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataUpdaterController_Factory implements Factory<DataUpdaterController> {
  /**
   * Fields are declared in the same order as the controller constructor's parameters, which makes
   * the positional call in get easy to check against that constructor.
   */
  private final Provider<AdvertisenmentDataUpdater> advertisenmentDataUpdaterProvider;

  private final Provider<AmenityDataUpdater> amenityDataUpdaterProvider;

  private final Provider<BannerDataUpdater> bannerDataUpdaterProvider;

  private final Provider<CategoryDataUpdater> categoryDataUpdaterProvider;

  private final Provider<CmsPageDataUpdater> cmsPageDataUpdaterProvider;

  private final Provider<DealDataUpdater> dealDataUpdaterProvider;

  private final Provider<GardenCenterDataUpdater> gardenCenterDataUpdaterProvider;

  private final Provider<ListingDataUpdater> listingDataUpdaterProvider;

  /**
   * Supplies the updater that saveDownloadedMappings calls once it has stamped ids and types onto
   * the mappings.
   */
  private final Provider<MappingDataUpdater> mappingDataUpdaterProvider;

  private final Provider<PhotoDataUpdater> photoDataUpdaterProvider;

  private final Provider<SocialMediaDataUpdater> socialMediaDataUpdaterProvider;

  private final Provider<TripAdvisorRatingDataUpdater> tripAdvisorRatingDataUpdaterProvider;

  /**
   * The event and contact providers come last, matching their place at the end of the controller's
   * constructor rather than any alphabetical order.
   */
  private final Provider<EventDataUpdater> eventDataUpdaterProvider;

  private final Provider<ContactDataUpdater> contactDataUpdaterProvider;

  /**
   * Stores the providers without calling them, so no updater is requested until get runs.
   */
  public DataUpdaterController_Factory(
      Provider<AdvertisenmentDataUpdater> advertisenmentDataUpdaterProvider,
      Provider<AmenityDataUpdater> amenityDataUpdaterProvider,
      Provider<BannerDataUpdater> bannerDataUpdaterProvider,
      Provider<CategoryDataUpdater> categoryDataUpdaterProvider,
      Provider<CmsPageDataUpdater> cmsPageDataUpdaterProvider,
      Provider<DealDataUpdater> dealDataUpdaterProvider,
      Provider<GardenCenterDataUpdater> gardenCenterDataUpdaterProvider,
      Provider<ListingDataUpdater> listingDataUpdaterProvider,
      Provider<MappingDataUpdater> mappingDataUpdaterProvider,
      Provider<PhotoDataUpdater> photoDataUpdaterProvider,
      Provider<SocialMediaDataUpdater> socialMediaDataUpdaterProvider,
      Provider<TripAdvisorRatingDataUpdater> tripAdvisorRatingDataUpdaterProvider,
      Provider<EventDataUpdater> eventDataUpdaterProvider,
      Provider<ContactDataUpdater> contactDataUpdaterProvider) {
    this.advertisenmentDataUpdaterProvider = advertisenmentDataUpdaterProvider;
    this.amenityDataUpdaterProvider = amenityDataUpdaterProvider;
    this.bannerDataUpdaterProvider = bannerDataUpdaterProvider;
    this.categoryDataUpdaterProvider = categoryDataUpdaterProvider;
    this.cmsPageDataUpdaterProvider = cmsPageDataUpdaterProvider;
    this.dealDataUpdaterProvider = dealDataUpdaterProvider;
    this.gardenCenterDataUpdaterProvider = gardenCenterDataUpdaterProvider;
    this.listingDataUpdaterProvider = listingDataUpdaterProvider;
    this.mappingDataUpdaterProvider = mappingDataUpdaterProvider;
    this.photoDataUpdaterProvider = photoDataUpdaterProvider;
    this.socialMediaDataUpdaterProvider = socialMediaDataUpdaterProvider;
    this.tripAdvisorRatingDataUpdaterProvider = tripAdvisorRatingDataUpdaterProvider;
    this.eventDataUpdaterProvider = eventDataUpdaterProvider;
    this.contactDataUpdaterProvider = contactDataUpdaterProvider;
  }

  @Override
  public DataUpdaterController get() {
    // Arguments follow the controller constructor's parameter order, from the advertisement
    // updater first to the contact updater last. Java evaluates them left to right, so the
    // providers are asked in that order. Each provider is asked once per get call, so whether
    // updaters are shared between controllers depends on each provider. Because every parameter
    // type differs, a misplaced argument is a compile error rather than a silent mix-up.
    return new DataUpdaterController(
        advertisenmentDataUpdaterProvider.get(),
        amenityDataUpdaterProvider.get(),
        bannerDataUpdaterProvider.get(),
        categoryDataUpdaterProvider.get(),
        cmsPageDataUpdaterProvider.get(),
        dealDataUpdaterProvider.get(),
        gardenCenterDataUpdaterProvider.get(),
        listingDataUpdaterProvider.get(),
        mappingDataUpdaterProvider.get(),
        photoDataUpdaterProvider.get(),
        socialMediaDataUpdaterProvider.get(),
        tripAdvisorRatingDataUpdaterProvider.get(),
        eventDataUpdaterProvider.get(),
        contactDataUpdaterProvider.get());
  }

  /**
   * Static entry point that takes the same fourteen providers, in the same order as the
   * constructor. It only wraps them, so it can be called before any updater exists.
   */
  public static DataUpdaterController_Factory create(
      Provider<AdvertisenmentDataUpdater> advertisenmentDataUpdaterProvider,
      Provider<AmenityDataUpdater> amenityDataUpdaterProvider,
      Provider<BannerDataUpdater> bannerDataUpdaterProvider,
      Provider<CategoryDataUpdater> categoryDataUpdaterProvider,
      Provider<CmsPageDataUpdater> cmsPageDataUpdaterProvider,
      Provider<DealDataUpdater> dealDataUpdaterProvider,
      Provider<GardenCenterDataUpdater> gardenCenterDataUpdaterProvider,
      Provider<ListingDataUpdater> listingDataUpdaterProvider,
      Provider<MappingDataUpdater> mappingDataUpdaterProvider,
      Provider<PhotoDataUpdater> photoDataUpdaterProvider,
      Provider<SocialMediaDataUpdater> socialMediaDataUpdaterProvider,
      Provider<TripAdvisorRatingDataUpdater> tripAdvisorRatingDataUpdaterProvider,
      Provider<EventDataUpdater> eventDataUpdaterProvider,
      Provider<ContactDataUpdater> contactDataUpdaterProvider) {
    // Forwards every provider unchanged to the constructor, so the two parameter lists must stay
    // aligned when an updater kind is added or removed.
    return new DataUpdaterController_Factory(
        advertisenmentDataUpdaterProvider,
        amenityDataUpdaterProvider,
        bannerDataUpdaterProvider,
        categoryDataUpdaterProvider,
        cmsPageDataUpdaterProvider,
        dealDataUpdaterProvider,
        gardenCenterDataUpdaterProvider,
        listingDataUpdaterProvider,
        mappingDataUpdaterProvider,
        photoDataUpdaterProvider,
        socialMediaDataUpdaterProvider,
        tripAdvisorRatingDataUpdaterProvider,
        eventDataUpdaterProvider,
        contactDataUpdaterProvider);
  }
}
