/*
 * Declares the data-fetch operations the app needs. Each takes a domain id and returns a list of
 * model objects; getListings adds page size and page number, and getMappings adds a type filter.
 * Every method is marked @WorkerThread because the Retrofit-backed implementation, which
 * WebServiceModule binds to this interface, runs a blocking HTTP request on the calling thread, so
 * a call from the main thread would stall the UI.
 */
package com.calnolin.webservices.interfaces;

import android.support.annotation.WorkerThread;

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

import java.util.List;

public interface WebServiceController {

    @WorkerThread
    List<CMSPage> getPages(int domainId);

    /**
     * Page size and page number reach the server unchanged; nothing checks them for zero or
     * negative values.
     */
    @WorkerThread
    List<Listing> getListings(int domainId, int pageSize, int pageNumber);

    @WorkerThread
    List<Listing> getListingsWithCategories(int domainId);

    @WorkerThread
    List<Deal> getDeals(int domainId);

    @WorkerThread
    List<Banner> getBanners(int domainId);

    @WorkerThread
    List<Event> getEvents(int domainId);

    @WorkerThread
    List<Photo> getPhotos(int domainId);

    @WorkerThread
    List<Listing> getCustomListings(int domainId);

    @WorkerThread
    List<Amenity> getAmenities(int domainId);

    @WorkerThread
    List<Deal> getCustomDeals(int domainId);

    @WorkerThread
    List<Event> getCustomEvents(int domainId);

    @WorkerThread
    List<Advertisement> getAdvertisements(int domainId);

    @WorkerThread
    List<SocialMedia> getSocialMedia(int domainId);

    @WorkerThread
    List<Category> getCategories(int domainId);

    /**
     * The type is sent to the server as the Type query parameter.
     */
    @WorkerThread
    List<Mapping> getMappings(int domainId, String type);

    @WorkerThread
    List<TripAdvisorRating> getTripAdvisorRatings(int domainId);

    @WorkerThread
    List<Contact> getContacts(int domainId);
}
