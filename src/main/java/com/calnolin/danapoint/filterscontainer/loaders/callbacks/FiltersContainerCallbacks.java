/*
 * Creates the FiltersContainerLoader for a loader request, reading the RSS link and the previously
 * selected filters from the request bundle under the loader's own key constants.
 */
package com.calnolin.danapoint.filterscontainer.loaders.callbacks;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filterscontainer.loaders.FiltersContainerLoader;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

/**
 * Loader callback for {@link FiltersContainerLoader}
 */
public class FiltersContainerCallbacks extends BaseCallbacks<ArrayList<FilterEntity>> {

    public FiltersContainerCallbacks(LoaderInterface<ArrayList<FilterEntity>> loaderInterface) {
        super(loaderInterface);
    }

    @Override
    public Loader<ArrayList<FilterEntity>> onCreateLoader(int id, Bundle bundle) {
        // The interface is held weakly; if it has already been collected, no loader is created and
        // null is returned.
        LoaderInterface loaderInterface = mWeakReference.get();
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        // The bundle must not be null and should carry both values under FiltersContainerLoader's
        // keys.
        String rssLink = bundle.getString(FiltersContainerLoader.ARG_RSS_LINK);
        ArrayList<FilterEntity> selectedFilters = bundle.getParcelableArrayList(FiltersContainerLoader.ARG_SELECTED_FILTERS);
        return new FiltersContainerLoader(loaderInterface.getContext(), rssLink, selectedFilters);
    }
}
