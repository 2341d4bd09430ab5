/*
 * Builds the favorites loader for the loader manager. When the requested id is the favorites
 * loader's id, it reads the current location, the selected filters and the distance filter from
 * the arguments and passes them, with the weakly held host's context, to the new loader; any other
 * id yields null.
 */
package com.calnolin.danapoint.favorites.loaders.callbacks;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favorites.loaders.FavoritesLoader;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class FavoriteCallback extends BaseCallbacks<ArrayList<FavoriteEntity>> {

    public FavoriteCallback(
            LoaderInterface reference) {
        super(reference);
    }

    @Override
    public Loader<ArrayList<FavoriteEntity>> onCreateLoader(int id, Bundle args) {
        final LoaderInterface loaderInterface = mWeakReference.get();

        // The host is held weakly and may already be gone; without it there is no context to build
        // a loader from, so null is returned.
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        Loader<ArrayList<FavoriteEntity>> loader;
        if (FavoritesLoader.LOADER_ID == id) {
            Location location = args.getParcelable("ARG_CURRENT_LOCATION");
            ArrayList<FilterEntity> filterEntities = args.getParcelableArrayList("ARG_SELECTED_FILTERS");
            double filterDistance = args.getDouble("ARG_SELECTED_DISTANCE_FILTER", 0);

            loader = new FavoritesLoader(loaderInterface.getContext(), location, filterEntities, filterDistance);
        } else {
            loader = null;
        }

        return loader;
    }
}
