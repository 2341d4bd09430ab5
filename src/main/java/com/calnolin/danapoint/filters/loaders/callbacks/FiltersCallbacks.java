/*
 * Creates the FiltersLoader when the LoaderManager asks for one, taking the RSS link and earlier
 * selections from the args Bundle built in FiltersInteractor.
 */
package com.calnolin.danapoint.filters.loaders.callbacks;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filters.loaders.FiltersLoader;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class FiltersCallbacks extends BaseCallbacks<ArrayList<FilterEntity>> {

    public FiltersCallbacks(LoaderInterface<ArrayList<FilterEntity>> loaderInterface) {
        super(loaderInterface);
    }

    @Override
    public Loader<ArrayList<FilterEntity>> onCreateLoader(int id, Bundle bundle) {
        LoaderInterface<ArrayList<FilterEntity>> loaderInterface = mWeakReference.get();
        // If the reference held by BaseCallbacks no longer yields an interface, no loader is
        // created and null is returned.
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }
        // These keys must match the ones FiltersInteractor uses when filling the Bundle.
        String rssLink = bundle.getString(FiltersLoader.ARG_RSS_LINK);
        ArrayList<FilterEntity> selectedFilters = bundle.getParcelableArrayList(FiltersLoader.ARG_SELECTED_FILTERS);
        return new FiltersLoader(loaderInterface.getContext(), rssLink, selectedFilters);
    }
}
