package com.calnolin.danapoint.map.loaders.callbacks;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.map.loaders.MapLoader;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

/**
 * This class contain the callbacks for the MapLoader
 *
 */

public class MapCallbacks extends BaseCallbacks<ArrayList<MapEntity>> {

    /**
     * Constructor with parameterized arguments (never pass the fragment as you may cause a memory leak)
     *
     * @param loaderInterface The listener for the callbacks, kept as a weak reference
     */
    public MapCallbacks(LoaderInterface loaderInterface) {
        super(loaderInterface);
    }

    @Override
    public Loader<ArrayList<MapEntity>> onCreateLoader(final int id, final Bundle args) {
        final LoaderInterface loaderInterface = mWeakReference.get();
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        switch (id) {
            case MapLoader.LOADER_ID:
                final String url = args.getString("ARG_RSS_LINK");
                final Location location = args.getParcelable("ARG_CURRENT_LOCATION");
                final ArrayList<FilterEntity> selectedFilters = args.getParcelableArrayList("ARG_SELECTED_FILTERS");
                final double distanceFilter = args.getDouble("ARG_SELECTED_DISTANCE_FILTER", 0);

                return new MapLoader(loaderInterface.getContext(), location, selectedFilters, distanceFilter, url);

            default: break;
        }

        return null;
    }
}
