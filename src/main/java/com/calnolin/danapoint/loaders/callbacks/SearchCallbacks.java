/*
 * Creates the SearchLoader when the loader manager asks for SearchLoader.LOADER_ID, taking the
 * query and location from the bundle under the loader's own key constants. Results reach the
 * receiver through the inherited BaseCallbacks delivery.
 */
package com.calnolin.danapoint.loaders.callbacks;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.SearchEntity;
import com.calnolin.danapoint.loaders.SearchLoader;
import com.calnolin.utils.ObjectUtils;

public class SearchCallbacks extends BaseCallbacks<SearchEntity> {
    public SearchCallbacks(LoaderInterface weakReference) {
        super(weakReference);
    }

    @Override
    public Loader<SearchEntity> onCreateLoader(int id, Bundle args) {
        final LoaderInterface loaderInterface = mWeakReference.get();

        // Without a live receiver there is no context for the loader, so null is returned.
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        // Other ids fall through to null.
        if (SearchLoader.LOADER_ID == id) {
            String query = args.getString(SearchLoader.ARG_QUERY);
            Location location = args.getParcelable(SearchLoader.ARG_LOCATION);
            return new SearchLoader(loaderInterface.getContext(), location, query);
        }

        return null;
    }
}
