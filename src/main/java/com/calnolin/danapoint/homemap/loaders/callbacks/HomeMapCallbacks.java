/*
 * Builds the home map's entity loader from the loader arguments: current location, selected
 * filters and distance radius. Only HomeMapLoader.LOADER_ID produces a loader, and only while
 * mWeakReference still yields a host.
 */
package com.calnolin.danapoint.homemap.loaders.callbacks;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.homemap.loaders.HomeMapLoader;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class HomeMapCallbacks extends BaseCallbacks<ArrayList<? extends MapEntity>> {

    public HomeMapCallbacks(LoaderInterface weakReference) {
        super(weakReference);
    }

    @Override
    public Loader<ArrayList<? extends MapEntity>> onCreateLoader(int id, Bundle args) {
        LoaderInterface loaderInterface = mWeakReference.get();
        // Returns null once the host is gone, so no loader is built without a context.
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }
        if (HomeMapLoader.LOADER_ID == id) {
            Location currentLocation = args.getParcelable("ARG_CURRENT_LOCATION");
            ArrayList<FilterEntity> selectedFilters = args.getParcelableArrayList("ARG_SELECTED_FILTERS");
            // A missing distance argument gives a radius of 0.0.
            double radius = args.getDouble("ARG_SELECTED_DISTANCE_FILTER", 0.0);
            return new HomeMapLoader(loaderInterface.getContext(), currentLocation, selectedFilters, radius);
        }
        return null;
    }
}
