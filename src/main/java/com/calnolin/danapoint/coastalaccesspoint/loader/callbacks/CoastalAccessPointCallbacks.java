/*
 * Creates the loader for the coastal access point list from the Bundle built by
 * CoastalAccessPointInteractor, using the LoaderInterface held in the base class's weak reference
 * to supply the Context.
 */
package com.calnolin.danapoint.coastalaccesspoint.loader.callbacks;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.coastalaccesspoint.loader.CoastalAccessPointLoader;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class CoastalAccessPointCallbacks extends BaseCallbacks<ArrayList<ListEntity>> {

    public CoastalAccessPointCallbacks(final LoaderInterface loaderInterface) {
        super(loaderInterface);
    }

    @Override
    public Loader<ArrayList<ListEntity>> onCreateLoader(int id, Bundle args) {
        LoaderInterface loaderInterface = mWeakReference.get();
        // If the interface has already been collected, no loader is created and null is returned.
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        Loader<ArrayList<ListEntity>> loader = null;
        // Any id other than CoastalAccessPointLoader.LOADER_ID also yields null; for that id args
        // must be non-null, while the location inside it may be null.
        switch (id) {
            case CoastalAccessPointLoader.LOADER_ID:
                String rssLink = args.getString("ARG_RSS_LINK");
                Location location = args.getParcelable("ARG_CURRENT_LOCATION");
                loader = new CoastalAccessPointLoader(loaderInterface.getContext(),
                        location, rssLink);
                break;
        }

        return loader;
    }
}
