/*
 * Builds the ListingsLoader when the loader manager asks for ListingsLoader.LOADER_ID. It reads
 * the RSS link, current location, selected filters and distance filter from the argument bundle.
 * Finished results reach the receiver through the delivery inherited from BaseCallbacks, which
 * posts them to the main thread.
 */
package com.calnolin.danapoint.listings.loaders.callbacks;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.listings.loaders.ListingsLoader;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class ListingsCallbacks extends BaseCallbacks<ArrayList<ListEntity>> {

    public ListingsCallbacks(LoaderInterface weakReference) {
        super(weakReference);
    }

    @Override
    public Loader<ArrayList<ListEntity>> onCreateLoader(int id, Bundle args) {
        final LoaderInterface loaderInterface = mWeakReference.get();

        // The receiver is held weakly; once it has been collected there is no context to build a
        // loader with, so no loader is created.
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        // Any other id falls through and gets null.
        if (ListingsLoader.LOADER_ID == id) {
            String rssLink = args.getString("ARG_RSS_LINK");
            Location location = args.getParcelable("ARG_CURRENT_LOCATION");
            ArrayList<FilterEntity> selectedFilters = args.getParcelableArrayList("ARG_SELECTED_FILTERS");
            // A bundle without a distance entry yields 0.0.
            double selectedDistanceFilter = args.getDouble("ARG_SELECTED_DISTANCE_FILTER", 0.0);
            return new ListingsLoader(loaderInterface.getContext(), location, selectedFilters, selectedDistanceFilter, rssLink);
        }

        return null;
    }
}
