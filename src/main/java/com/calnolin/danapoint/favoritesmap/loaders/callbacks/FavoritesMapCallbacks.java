/*
 * Creates the loader that fetches favorite map entities. When the requested id is the favorites
 * map loader id, it reads the current location, the selected filters and the distance from the
 * args bundle and builds a FavoritesMapLoader with the context of the interface held through the
 * inherited weak reference. Any other id, or a cleared reference, yields null.
 */
package com.calnolin.danapoint.favoritesmap.loaders.callbacks;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favoritesmap.loaders.FavoritesMapLoader;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class FavoritesMapCallbacks extends BaseCallbacks<ArrayList<FavoriteMapEntity>> {

    public FavoritesMapCallbacks(LoaderInterface loaderInterface) {
        super(loaderInterface);
    }

    @Override
    public Loader<ArrayList<FavoriteMapEntity>> onCreateLoader(int id, Bundle args) {
        // The interface is held weakly, so once it is collected there is no context to build a
        // loader from and null is returned.
        LoaderInterface loaderInterface = mWeakReference.get();
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        if (FavoritesMapLoader.LOADER_ID == id) {
            Location location = args.getParcelable("ARG_CURRENT_LOCATION");
            ArrayList<FilterEntity> selectedFilterEntities = args.getParcelableArrayList("ARG_SELECTED_FILTERS");
            // A missing distance reads as 0.
            double filterDistance = args.getDouble("ARG_SELECTED_DISTANCE_FILTER", 0);
            return new FavoritesMapLoader(loaderInterface.getContext(), location, selectedFilterEntities, filterDistance);
        }

        return null;
    }
}
