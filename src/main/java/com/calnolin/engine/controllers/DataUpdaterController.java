/*
 * Routes each kind of downloaded record list, together with its domain id, to the updater for that
 * kind; all fourteen updaters arrive through the injected constructor. Every save method is a
 * single delegation except saveDownloadedMappings. That method first stamps each mapping with a
 * type and with an id derived from that type and the mapping's field. The methods share no state
 * besides the updater references, and nothing here enforces an order between them.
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

  /**
   * One updater per record kind. Each is set once in the constructor and read only by the save
   * method for that kind.
   */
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

  /**
   * These parameters are in the order DataUpdaterController_Factory passes its providers. Every
   * parameter type differs, so a misplaced argument fails to compile.
   */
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

  /**
   * Passes the list and domainId through unchanged. Whatever happens to rows already stored for
   * that domain is decided by the updater.
   */
  public void saveDownloadedAds(List<Advertisement> advertisements, int domainId) {
    mAdvertisenmentDataUpdater.saveDownloadedElements(advertisements, domainId);
  }

  public void savedDownloadedAmenities(List<Amenity> amenities, int domainId) {
    mAmenityDataUpdater.saveDownloadedElements(amenities, domainId);
  }

  /**
   * The listing updater receives the list as given; no filtering or ordering happens in this
   * class.
   */
  public void savedDownloadedListings(List<Listing> listings, int domainId) {
    mListingDataUpdater.saveDownloadedElements(listings, domainId);
  }

  public void savedDownloadedBanners(List<Banner> banners, int domainId) {
    mBannerDataUpdater.saveDownloadedElements(banners, domainId);
  }

  public void savedDownloadedCategories(List<Category> categories, int domainId) {
    mCategoryDataUpdater.saveDownloadedElements(categories, domainId);
  }

  /**
   * Page lists go to the CMS page updater with no change to the elements.
   */
  public void savedDownloadedPages(List<CMSPage> cmsPages, int domainId) {
    mCmsPageDataUpdater.saveDownloadedElements(cmsPages, domainId);
  }

  public void savedDownloadedDeals(List<Deal> deals, int domainId) {
    mDealDataUpdater.saveDownloadedElements(deals, domainId);
  }

  public void saveDownloadedGardenCenters(List<GardenCenter> gardenCenters, int domainId) {
    mGardenCenterDataUpdater.saveDownloadedElements(gardenCenters, domainId);
  }

  /**
   * Events are saved through their own updater, exactly like the other single-delegation methods.
   */
  public void saveDownloadedEvents(List<Event> events, int domainId) {
    mEventDataUpdater.saveDownloadedElements(events, domainId);
  }

  /**
   * Mutates the passed mappings before saving: each gets mType as its type and an id taken from
   * the hash of mType joined to its field. For type "cat" and field "5" the id is the hashCode of
   * "cat5", so the same pair yields the same id on every download. Pairs that join to the same
   * text, such as "ca" with "t5", share an id. A null mappings list throws NullPointerException in
   * the loop.
   */
  public void saveDownloadedMappings(List<Mapping> mappings, int domainId, String mType) {
    for (Mapping mapping : mappings) {
      // String concatenation turns a null type or a null field into the text null rather than
      // throwing.
      mapping.setId((mType + mapping.getField()).hashCode());
      mapping.setType(mType);
    }
    // The updater is called only after the loop finishes, so every mapping it receives already
    // carries its id and type.
    mMappingDataUpdater.saveDownloadedElements(mappings, domainId);
  }

  public void saveDownloadedPhotos(List<Photo> photos, int domainId) {
    mPhotoDataUpdater.saveDownloadedElements(photos, domainId);
  }

  public void saveDownloadedSocialMedias(List<SocialMedia> socialMedias, int domainId) {
    mSocialMediaDataUpdater.saveDownloadedElements(socialMedias, domainId);
  }

  public void saveDownloadedTripAdvisorRatings(List<TripAdvisorRating> tripAdvisorRatings,
      int domainId) {
    mTripAdvisorRatingDataUpdater.saveDownloadedElements(tripAdvisorRatings, domainId);
  }

  /**
   * The same single delegation as the other save methods, here to the contact updater.
   */
  public void saveDownloadedContacts(List<Contact> contacts,
		  int domainId){
  	mContactDataUpdater.saveDownloadedElements(contacts, domainId);
  }
}
