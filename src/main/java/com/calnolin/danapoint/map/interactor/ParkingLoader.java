/*
 * Loads every parking listing from the listing controller on a background thread and turns each
 * one into a MapEntity pin. No location is involved, so the miles value of every pin is zero, and
 * an empty list still counts as a valid result.
 */
package com.calnolin.danapoint.map.interactor;

import android.content.Context;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Listing;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParkingLoader extends AbsAsyncTaskLoader<List<MapEntity>> {

    /**
     * MapInteractor uses this id to find the loader again and restart it.
     */
    public static final int LOADER_ID = 112;

    @Inject
    CustomListingController mCustomListingController;

    public ParkingLoader(Context context) {
        super(context);
        // Injection runs in the constructor so that the controller is set before loadInBackground
        // uses it.
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected void releaseResources(List<MapEntity> data) {
        if (data != null) {
            // Released results are cleared in place, so no one may keep a list after it has been
            // released.
            data.clear();
        }
    }

    @Override
    public List<MapEntity> loadInBackground() {
        final List<Listing> listings = mCustomListingController.getParking();
        // The capacity is set to the listing count because exactly one entity is added per
        // listing.
        List<MapEntity> mapEntities = new ArrayList<>(listings.size());

        for (Listing listing : listings) {
            // The sixth argument takes the miles value, which MapLoader fills from the distance;
            // here it is 0 because parking pins are loaded without a location.
            mapEntities.add(new MapEntity(
                    listing.getListingId(),
                    listing.getCategoryId(),
                    listing.getImage(),
                    listing.getTitle(),
                    listing.getCategoryName(),
                    0,
                    listing.getLatitude(),
                    listing.getLongitude(),
                    listing.isFavorite()
            ));
        }

        return mapEntities;
    }

    @Override
    protected boolean isValidData(List<MapEntity> data) {
        // Only null is rejected; an empty list is passed on as a valid result.
        return (data != null);
    }


}
