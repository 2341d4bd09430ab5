/*
 * Implements WebServiceController by turning each method into one synchronous Retrofit call on the
 * injected client. Every method builds a fresh Call, runs execute() on the current thread, and
 * returns the decoded response body. An IOException, such as a timeout or no network, is printed
 * and replaced by a new empty list. A non-2xx response does not throw; Retrofit's body() is then
 * null, so callers can receive null as well as an empty list.
 */
package com.calnolin.webservices.retrofit;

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
import com.calnolin.webservices.interfaces.WebServiceController;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

import retrofit2.Call;

public class RetrofitWebServiceController implements WebServiceController {

    /* retrofit web service client */
    private RetrofitWebServiceClient mClient;

    @Inject
    public RetrofitWebServiceController(RetrofitWebServiceClient client) {
        mClient = client;
    }

    @Override
    public List<CMSPage> getPages(int domainId) {
        List<CMSPage> items;
        // A Retrofit Call can run only once, so every invocation creates a new one; execute()
        // blocks until a response arrives or a client timeout fires.
        Call<List<CMSPage>> call = mClient.getPages(domainId);
        try {
            // Only IOException is caught; runtime exceptions from execute() or from JSON decoding
            // reach the caller.
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            // For example, a read timeout yields a mutable list of size 0, which looks the same as
            // a server answer of [].
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Listing> getListings(int domainId, int pageSize, int pageNumber) {
        List<Listing> items;
        // The paging values are forwarded unchanged, with no check here.
        Call<List<Listing>> call = mClient.getListings(domainId, pageSize, pageNumber);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Listing> getListingsWithCategories(int domainId) {
        List<Listing> items;
        // Uses the dslistings2 endpoint, which takes only the domain id and so cannot be paged.
        Call<List<Listing>> call = mClient.getListingsWithCategories(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Deal> getDeals(int domainId) {
        List<Deal> items;
        Call<List<Deal>> call = mClient.getDeals(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Banner> getBanners(int domainId) {
        List<Banner> items;
        Call<List<Banner>> call = mClient.getBanners(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Event> getEvents(int domainId) {
        List<Event> items;
        Call<List<Event>> call = mClient.getEvents(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Photo> getPhotos(int domainId) {
        List<Photo> items;
        Call<List<Photo>> call = mClient.getPhotos(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Listing> getCustomListings(int domainId) {
        List<Listing> items;
        // Hits the listings endpoint rather than dslistings used by getListings, though both
        // decode into Listing.
        Call<List<Listing>> call = mClient.getCustomListings(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Amenity> getAmenities(int domainId) {
        List<Amenity> items;
        Call<List<Amenity>> call = mClient.getAmenities(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Deal> getCustomDeals(int domainId) {
        List<Deal> items;
        // Uses the deals endpoint, distinct from dsdeals used by getDeals.
        Call<List<Deal>> call = mClient.getCustomDeals(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Event> getCustomEvents(int domainId) {
        List<Event> items;
        // The client method sends this domain id under the key Domainid.
        Call<List<Event>> call = mClient.getCustomEvents(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Advertisement> getAdvertisements(int domainId) {
        List<Advertisement> items;
        Call<List<Advertisement>> call = mClient.getAdvertisements(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<SocialMedia> getSocialMedia(int domainId) {
        List<SocialMedia> items;
        Call<List<SocialMedia>> call = mClient.getSocialMedia(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Category> getCategories(int domainId) {
        List<Category> items;
        Call<List<Category>> call = mClient.getCategories(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Mapping> getMappings(int domainId, String type) {
        List<Mapping> items;
        // The type is forwarded as Type. If it is null, the parameter is left out of the request.
        Call<List<Mapping>> call = mClient.getMappings(domainId, type);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<TripAdvisorRating> getTripAdvisorRatings(int domainId) {
        List<TripAdvisorRating> items;
        Call<List<TripAdvisorRating>> call = mClient.getTripAdvisorRatings(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }

    @Override
    public List<Contact> getContacts(int domainId) {
        List<Contact> items;
        // Like every method here, this returns null on a non-2xx response and an empty list on an
        // IOException.
        Call<List<Contact>> call = mClient.getContacts(domainId);
        try {
            items = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            items = Lists.newArrayList();
        }
        return items;
    }
}
