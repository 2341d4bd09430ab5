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
import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Contact;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;

import java.util.List;

import javax.inject.Inject;

public class DataUpdaterController {

  private AdvertisenmentDataUpdater mAdvertisenmentDataUpdater;
  private AmenityDataUpdater mAmenityDataUpdater;
  private BannerDataUpdater mBannerDataUpdater;
  private CategoryDataUpdater mCategoryDataUpdater;
  private CmsPageDataUpdater mCmsPageDataUpdater;
  private DealDataUpdater mDealDataUpdater;
  private GardenCenterDataUpdater mGardenCenterDataUpdater;
  private ListingDataUpdater mListingDataUpdater;
  private MappingDataUpdater mMappingDataUpdater;
  private PhotoDataUpdater mPhotoDataUpdater;
  private SocialMediaDataUpdater mSocialMediaDataUpdater;
  private TripAdvisorRatingDataUpdater mTripAdvisorRatingDataUpdater;
  private EventDataUpdater mEventDataUpdater;
  private ContactDataUpdater mContactDataUpdater;

  @Inject
  public DataUpdaterController(
      AdvertisenmentDataUpdater advertisenmentDataUpdater,
      AmenityDataUpdater amenityDataUpdater,
      BannerDataUpdater bannerDataUpdater,
      CategoryDataUpdater categoryDataUpdater,
      CmsPageDataUpdater cmsPageDataUpdater,
      DealDataUpdater dealDataUpdater,
      GardenCenterDataUpdater gardenCenterDataUpdater,
      ListingDataUpdater listingDataUpdater,
      MappingDataUpdater mappingDataUpdater,
      PhotoDataUpdater photoDataUpdater,
      SocialMediaDataUpdater socialMediaDataUpdater,
      TripAdvisorRatingDataUpdater tripAdvisorRatingDataUpdater,
      EventDataUpdater eventDataUpdater,
      ContactDataUpdater contactDataUpdater) {
    mAdvertisenmentDataUpdater = advertisenmentDataUpdater;
    mAmenityDataUpdater = amenityDataUpdater;
    mBannerDataUpdater = bannerDataUpdater;
    mCategoryDataUpdater = categoryDataUpdater;
    mCmsPageDataUpdater = cmsPageDataUpdater;
    mDealDataUpdater = dealDataUpdater;
    mGardenCenterDataUpdater = gardenCenterDataUpdater;
    mListingDataUpdater = listingDataUpdater;
    mMappingDataUpdater = mappingDataUpdater;
    mPhotoDataUpdater = photoDataUpdater;
    mSocialMediaDataUpdater = socialMediaDataUpdater;
    mTripAdvisorRatingDataUpdater = tripAdvisorRatingDataUpdater;
    mEventDataUpdater = eventDataUpdater;
    mContactDataUpdater = contactDataUpdater;
  }

  public void saveDownloadedAds(List<Advertisement> advertisements, int option) {
    mAdvertisenmentDataUpdater.saveDownloadedElements(advertisements, option);
  }

  public void savedDownloadedAmenities(List<Amenity> amenities, int option) {
    mAmenityDataUpdater.saveDownloadedElements(amenities, option);
  }

  public void savedDownloadedListings(List<Listing> listings, int option) {
    mListingDataUpdater.saveDownloadedElements(listings, option);
  }

  public void savedDownloadedBanners(List<Banner> banners, int option) {
    mBannerDataUpdater.saveDownloadedElements(banners, option);
  }

  public void savedDownloadedCategories(List<Category> categories, int option) {
    mCategoryDataUpdater.saveDownloadedElements(categories, option);
  }

  public void savedDownloadedPages(List<CMSPage> cmsPages, int option) {
    mCmsPageDataUpdater.saveDownloadedElements(cmsPages, option);
  }

  public void savedDownloadedDeals(List<Deal> deals, int option) {
    mDealDataUpdater.saveDownloadedElements(deals, option);
  }

  public void saveDownloadedGardenCenters(List<GardenCenter> gardenCenters, int option) {
    mGardenCenterDataUpdater.saveDownloadedElements(gardenCenters, option);
  }

  public void saveDownloadedEvents(List<Event> events, int option) {
    mEventDataUpdater.saveDownloadedElements(events, option);
  }

  public void saveDownloadedMappings(List<Mapping> mappings, int option, String mType) {
    for (Mapping mapping : mappings) {
      mapping.setId((mType + mapping.getField()).hashCode());
      mapping.setType(mType);
    }
    mMappingDataUpdater.saveDownloadedElements(mappings, option);
  }

  public void saveDownloadedPhotos(List<Photo> relatedImages, int option) {
    mPhotoDataUpdater.saveDownloadedElements(relatedImages, option);
  }

  public void saveDownloadedSocialMedias(List<SocialMedia> socialMedias, int option) {
    mSocialMediaDataUpdater.saveDownloadedElements(socialMedias, option);
  }

  public void saveDownloadedTripAdvisorRatings(List<TripAdvisorRating> tripAdvisorRatings,
      int option) {
    mTripAdvisorRatingDataUpdater.saveDownloadedElements(tripAdvisorRatings, option);
  }

  public void saveDownloadedContacts(List<Contact> contacts,
		  int option){
  	mContactDataUpdater.saveDownloadedElements(contacts, option);
  }
}
