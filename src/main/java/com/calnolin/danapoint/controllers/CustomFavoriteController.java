package com.calnolin.danapoint.controllers;

import android.support.annotation.NonNull;

import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Favourite listings and events. A listing can be stored once for each of its categories, so
 * its favourite flag is kept the same on every row with its ListingID.
 */
public class CustomFavoriteController {

    private ListingRepository mListingRepository;

    private CustomEventsController mCustomEventsController;

    @Inject
    public CustomFavoriteController(ListingRepository listingRepository,
                                    CustomEventsController customEventsController) {
        mListingRepository = listingRepository;
        mCustomEventsController = customEventsController;
    }

    /**
     * @return the active favourite listings, each once.
     */
    @NonNull
    public List<Listing> fetchFavoriteListings() {
        List<Listing> listings = mListingRepository.queryBuilder().where()
                .eq("Favorite", true).and()
                .eq("Active", true).query();

        List<Listing> favorites = new ArrayList<>();
        if (ListUtils.isValidList(listings)) {
            Set<Integer> listingIds = new HashSet<>();
            for (Listing listing : listings) {
                if (listingIds.add(listing.getListingId())) {
                    favorites.add(listing);
                }
            }
        }

        return favorites;
    }

    /**
     * Turns the favourite flag of {@code listing} over, on it and in the database.
     *
     * @return whether the listing is now a favourite.
     */
    public boolean toggleFavorite(Listing listing) {
        boolean favorite = !listing.isFavorite();
        listing.setFavorite(favorite);
        saveFavorite(listing.getListingId(), favorite);
        return favorite;
    }

    /**
     * Turns the favourite flag of {@code event} over, on it and in the database.
     *
     * @return whether the event is now a favourite.
     */
    public boolean toggleFavorite(Event event) {
        if (event.isFavorite()) {
            mCustomEventsController.removeFromFavorites(event);
        } else {
            mCustomEventsController.addToFavorites(event);
        }
        return event.isFavorite();
    }

    /**
     * Turns the favourite flag of the listing with {@code listingId} over in the database.
     */
    public void toggleFavoriteListing(int listingId) {
        Listing listing = mListingRepository.queryBuilder().where()
                .eq("ListingID", listingId).queryForFirst();
        if (listing != null) {
            saveFavorite(listingId, !listing.isFavorite());
        }
    }

    private void saveFavorite(int listingId, boolean favorite) {
        List<Listing> listings = mListingRepository.queryBuilder().where()
                .eq("ListingID", listingId).query();
        if (ListUtils.isValidList(listings)) {
            for (Listing listing : listings) {
                listing.setFavorite(favorite);
            }
            mListingRepository.updateElements(listings);
        }
    }
}
