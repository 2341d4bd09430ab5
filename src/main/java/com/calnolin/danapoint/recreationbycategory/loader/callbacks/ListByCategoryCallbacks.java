/*
 * Builds the category listing loader from the Bundle the interactor prepared. A weak reference
 * holds the loader interface, so the callbacks can only make a loader while that interface, in
 * practice the interactor, is still reachable.
 */
package com.calnolin.danapoint.recreationbycategory.loader.callbacks;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.recreationbycategory.loader.ListByCategoryLoader;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class ListByCategoryCallbacks extends BaseCallbacks<ArrayList<ListEntity>> {

    public ListByCategoryCallbacks(BaseCallbacks.LoaderInterface loaderInterface) {
        super(loaderInterface);
    }

    @Override
    public Loader<ArrayList<ListEntity>> onCreateLoader(int loaderId, Bundle bundle) {
        // If the referenced interface has already been collected, no loader is made and null is
        // returned.
        BaseCallbacks.LoaderInterface loaderInterface = mWeakReference.get();
        if (ObjectUtils.isNull(loaderInterface)) return null;
        switch (loaderId) {
            // Only ListByCategoryLoader.LOADER_ID is handled. Any other ID falls through and
            // returns null.
            case ListByCategoryLoader.LOADER_ID:
                String rssLink = bundle.getString("ARG_RSS_LINK");
                Location currentLocation = bundle.getParcelable("ARG_CURRENT_LOCATION");
                // The loader gets its context from the interface, which for
                // ListByCategoryInteractor is the hosting activity.
                return new ListByCategoryLoader(loaderInterface.getContext(), currentLocation, rssLink);
        }
        return null;
    }
}
