/*
 * Supplies the LoaderManager with a ParkingLoader, built from the receiver's context, whenever the
 * requested id is ParkingLoader.LOADER_ID; any other id, or a receiver that has since been
 * collected, yields null.
 */
package com.calnolin.danapoint.map.interactor;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.loaders.BaseCallbacks2;

import java.util.List;

public class ParkingCallbacks extends BaseCallbacks2<List<MapEntity>> {

    /**
     * Creates a new instance of this class
     *
     * @param receiver The class that requests the loaders
     */
    public ParkingCallbacks(LoaderInterface<List<MapEntity>> receiver) {
        super(receiver);
    }

    @Override
    public Loader<List<MapEntity>> onCreateLoader(int i, Bundle bundle) {
        // The receiver is held weakly, so once it is gone no loader is created.
        final LoaderInterface<List<MapEntity>> loaderInterface = mWeakReference.get();
        if (loaderInterface == null) {
            return null;
        }

        if (ParkingLoader.LOADER_ID == i) {
            return new ParkingLoader(loaderInterface.getContext());
        }

        return null;
    }
}
