/*
 * Pairs two lists of ListingMileModel, previous searches and searched results, exactly as passed
 * to the constructor; getters return those same references, null included.
 */
package com.calnolin.danapoint.entities;

import com.calnolin.danapoint.models.ListingMileModel;

import java.util.ArrayList;

public class SearchEntity {

    /**
     * Not final, but with no setter only the constructor assigns it.
     */
    private ArrayList<ListingMileModel> previousSearch;
    private ArrayList<ListingMileModel> searchedListingMiles;

    public SearchEntity(ArrayList<ListingMileModel> previousSearch, ArrayList<ListingMileModel> searchedListingMiles) {
        this.previousSearch = previousSearch;
        this.searchedListingMiles = searchedListingMiles;
    }

    public ArrayList<ListingMileModel> getPreviousSearch() {
        return previousSearch;
    }

    public ArrayList<ListingMileModel> getSearchedListingMiles() {
        return searchedListingMiles;
    }
}
