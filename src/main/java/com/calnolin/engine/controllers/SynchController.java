/*
 * Downloads each kind of site content through the web service controller and hands the result to
 * the data updater controller for saving, one kind per method, all keyed by a site id. Each fetch
 * and its save share one try block, so a failing fetch skips that save and the error is printed
 * rather than thrown, letting later downloads still run. downloadData chains every kind in a fixed
 * order and picks either the standard or the custom deals, listings and events. All calls run one
 * after another on the caller's thread.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Contact;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.utils.ListUtils;
import com.calnolin.webservices.interfaces.WebServiceController;

import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class SynchController {

    private static final String TAG = "SynchController";

    /**
     * Page size sent with each listings request; only the standard listings download pages its
     * results.
     */
    private static final int MAX_PAGE_SIZE = 20;

    private WebServiceController mWebServiceController;
    private DataUpdaterController mDataUpdaterController;

    @Inject
    public SynchController(DataUpdaterController dataUpdaterController,
                           WebServiceController webServiceController) {
        mWebServiceController = webServiceController;
        mDataUpdaterController = dataUpdaterController;
    }

    public void downloadTripAdvisorRatings(int siteId) {
        List<TripAdvisorRating> tripAdvisorRatings;
        // If the fetch throws, the save is not reached; the same holds in every download method
        // below.
        try {
            tripAdvisorRatings = mWebServiceController.getTripAdvisorRatings(siteId);
            mDataUpdaterController.saveDownloadedTripAdvisorRatings(tripAdvisorRatings, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadCategories(int siteId) {
        List<Category> categories;
        try {
            categories = mWebServiceController.getCategories(siteId);
            mDataUpdaterController.savedDownloadedCategories(categories, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadSocialMedia(int siteId) {
        List<SocialMedia> socialMedias;
        try {
            socialMedias = mWebServiceController.getSocialMedia(siteId);
            mDataUpdaterController.saveDownloadedSocialMedias(socialMedias, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadListings(int siteId) {
        List<Listing> listings;
        List<Amenity> amenities;
        try {
            // Pages are gathered into one list so the save runs once with every listing rather
            // than once per page.
            List<Listing> combinedListings = Lists.newArrayList();
            int pageNumber = 0;
            // Fetch page by page until an empty page comes back
            do {
                // Pages are numbered from 1. With 45 listings and a page size of 20, requests go
                // out for pages 1, 2, 3 and 4, returning 20, 20, 5 and 0 items; the loop stops
                // after page 4 if that empty page fails isValidList, and 45 listings are saved.
                pageNumber += 1;
                listings = mWebServiceController.getListings(siteId, MAX_PAGE_SIZE, pageNumber);
                // A page is added before it is checked, so a null page makes addAll throw and
                // nothing from earlier pages is saved.
                combinedListings.addAll(listings);
            } while (ListUtils.isValidList(listings));
            mDataUpdaterController.savedDownloadedListings(combinedListings, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Amenities sit in their own try so they are still fetched and saved when the listings
        // download fails.
        try {
            amenities = mWebServiceController.getAmenities(siteId);
            mDataUpdaterController.savedDownloadedAmenities(amenities, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadAds(int siteId) {
        List<Advertisement> ads;
        try {
            ads = mWebServiceController.getAdvertisements(siteId);
            mDataUpdaterController.saveDownloadedAds(ads, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadPages(int siteId) {
        List<CMSPage> pages;
        try {
            pages = mWebServiceController.getPages(siteId);
            mDataUpdaterController.savedDownloadedPages(pages, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * To be remove in future
     *
     * @param siteId
     * @param standard
     */
    @Deprecated
    public void downloadPages(int siteId, boolean standard) {
        // The standard flag is ignored; this overload always behaves like downloadPages(siteId).
        downloadPages(siteId);
    }

    public void downloadDeals(int siteId) {
        List<Deal> deals;
        try {
            deals = mWebServiceController.getDeals(siteId);
            mDataUpdaterController.savedDownloadedDeals(deals, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadBanners(int siteId) {
        List<Banner> banners;
        try {
            banners = mWebServiceController.getBanners(siteId);
            mDataUpdaterController.savedDownloadedBanners(banners, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadMappings(int siteId, String pinType) {
        List<Mapping> mappings;
        try {
            // pinType goes to both the fetch and the save, so mappings for each pin type are
            // requested and stored by separate calls.
            mappings = mWebServiceController.getMappings(siteId, pinType);
            mDataUpdaterController.saveDownloadedMappings(mappings, siteId, pinType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadContacts(int siteId) {
        List<Contact> contacts;
        try {
            contacts = mWebServiceController.getContacts(siteId);
            mDataUpdaterController.saveDownloadedContacts(contacts, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadEvents(int siteId) {
        List<Event> events;
        try {
            events = mWebServiceController.getEvents(siteId);
            mDataUpdaterController.saveDownloadedEvents(events, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadPhotos(int siteId) {
        List<Photo> photos;
        try {
            photos = mWebServiceController.getPhotos(siteId);
            mDataUpdaterController.saveDownloadedPhotos(photos, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadCustomDeals(int siteId) {
        List<Deal> deals;
        try {
            // Custom deals are saved through the same savedDownloadedDeals call as the standard
            // deals.
            deals = mWebServiceController.getCustomDeals(siteId);
            mDataUpdaterController.savedDownloadedDeals(deals, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadCustomListings(int siteId) {
        List<Listing> listings;
        List<Amenity> amenities;
        try {
            listings = mWebServiceController.getCustomListings(siteId);
            // Every custom listing is marked active before saving, whatever flag the service
            // returned; the standard listings path saves the service's flags untouched.
            setActiveFlag(listings);
            mDataUpdaterController.savedDownloadedListings(listings, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            amenities = mWebServiceController.getAmenities(siteId);
            mDataUpdaterController.savedDownloadedAmenities(amenities, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void downloadCustomEvents(int siteId) {
        List<Event> events;
        try {
            events = mWebServiceController.getCustomEvents(siteId);
            mDataUpdaterController.saveDownloadedEvents(events, siteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For downloading all data.
     *
     * @param siteId
     */
    public void downloadData(int siteId) {
        // Defaults to the standard set of deals, listings and events.
        downloadData(siteId, true);
    }

    /**
     * Downloads all data; without standard, the custom deals, listings and events are used.
     *
     * @param siteId
     * @param standard
     */
    public void downloadData(int siteId, boolean standard) {
        // Dowload pages
        downloadPages(siteId);

        // Banners
        downloadBanners(siteId);

        // Advrts
        downloadAds(siteId);

        // Photos
        downloadPhotos(siteId);

        // Trip Adv
        downloadTripAdvisorRatings(siteId);

        // Social meida
        downloadSocialMedia(siteId);

        // Download all catgories
        downloadCategories(siteId);

        // Download Mappings
        downloadMappings(siteId, "Events");
        downloadMappings(siteId, "Listings");

        // Only deals, listings and events differ between the modes; pages, banners, ads, photos,
        // ratings, social media, categories and mappings are fetched first either way.
        if (standard) {
            // Download all deals
            downloadDeals(siteId);

            // Download all listings
            downloadListings(siteId);

            // Download all events
            downloadEvents(siteId);
        }
        else {
            // Custom listings come in one request without paging and, as in the standard path, are
            // followed by an amenities download.
            downloadCustomDeals(siteId);
            downloadCustomListings(siteId);
            downloadCustomEvents(siteId);
        }
    }

    private void setActiveFlag(List<Listing> listings) {
        // A null list throws NullPointerException here, which downloadCustomListings catches
        // before any save.
        for (Listing listing : listings) {
            listing.setActive(true);
        }
    }
}
