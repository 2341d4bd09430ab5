/*
 * Background loader for search. After its dependencies are injected, loadInBackground runs two
 * lookups near the given location: one for the current query, one for the previously stored
 * search. Both lists are returned together in a SearchEntity. isValidData treats any non-null
 * result as valid.
 */
package com.calnolin.danapoint.loaders;

import android.content.Context;
import android.location.Location;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.controllers.SearchController;
import com.calnolin.danapoint.entities.SearchEntity;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchLoader extends AbsAsyncTaskLoader<SearchEntity> {

    /**
     * SearchCallbacks matches this id in onCreateLoader and reads the query and location from the
     * bundle under the two key constants below.
     */
    public static final int LOADER_ID = 998;
    public static final String ARG_QUERY = "ARG_QUERY";
    public static final String ARG_LOCATION = "ARG_LOCATION";

    @Inject
    CustomListingController mCustomListingController;
    @Inject
    SearchController mSearchController;

    private String mQuery;
    private Location mLocation;

    public SearchLoader(Context context, Location location, String query) {
        super(context);
        // Injection happens in the constructor, so both controllers are set before
        // loadInBackground can use them.
        InjectorUtils.getInjector(this).inject(this);

        mQuery = query;
        mLocation = location;
    }

    @Override
    protected boolean isValidData(SearchEntity data) {
        return ObjectUtils.isNotNull(data);
    }

    @Override
    protected void releaseResources(SearchEntity data) {
        if (ObjectUtils.isNotNull(data)) {
        }
    }

    @Override
    public SearchEntity loadInBackground() {

        ArrayList<ListingMileModel> listingMiles = mCustomListingController.searchListingMiles(mLocation, mQuery);
        // The previous search text comes from SearchController and is looked up with the same
        // location as the current query.
        ArrayList<ListingMileModel> previousMiles = mCustomListingController.findPreviousSearch(mLocation, mSearchController.getPreviousSearch());

        // Previous results are passed first, then the current matches.
        return new SearchEntity(previousMiles, listingMiles);
    }
}
