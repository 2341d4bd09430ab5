/*
 * Creates the favorite-filters loader for the loader manager, taking the Context from the loader
 * interface the base class holds weakly and the selected filters from the arguments Bundle.
 */
package com.calnolin.danapoint.favoritesfilterscontainer.view.loader.callback;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.loader.FavoritesFiltersContainerLoader;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

/**
 * Loader callback for {@link FavoritesFiltersContainerLoader}
 */
public class FavoritesFiltersContainerCallback extends BaseCallbacks<ArrayList<FilterEntity>> {

    public FavoritesFiltersContainerCallback(LoaderInterface loaderInterface) {
        super(loaderInterface);
    }

    @Override
    public Loader<ArrayList<FilterEntity>> onCreateLoader(int id, Bundle args) {
        LoaderInterface loaderInterface = mWeakReference.get();

        // If that interface has already been collected, no loader is made and null is returned.
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        // args is read without a null check, so callers must pass a Bundle, as the interactor
        // does.
        ArrayList<FilterEntity> filterEntities = args.getParcelableArrayList(FavoritesFiltersContainerLoader.ARG_SELECTED_FILTERS);
        return new FavoritesFiltersContainerLoader(loaderInterface.getContext(), filterEntities);
    }
}
