/*
 * Loads the listings list for the list screen through a support LoaderManager. loadListings
 * gathers the last known location (only when both location permissions are granted), the feed
 * link, the selected filters and the distance into a Bundle. It then starts or restarts
 * ListingsLoader under its fixed id. ListingsCallbacks reports the loaded data back through
 * onLoadedData, which passes it to the interactor output.
 */
package com.calnolin.danapoint.listings.interactor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.google.android.gms.location.LocationServices;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.interactor.ListInteractor;
import com.calnolin.danapoint.listings.loaders.ListingsLoader;
import com.calnolin.danapoint.listings.loaders.callbacks.ListingsCallbacks;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class ListingsInteractor extends ListInteractor
        implements BaseCallbacks.LoaderInterface<ArrayList<ListEntity>> {

    public ListingsInteractor(final FragmentActivity fragmentActivity,
            final ListContract.InteractorOutput interactorOutput) {
        super(fragmentActivity, interactorOutput);
    }

    @Override
    public void loadListings(final String rssLink, final ArrayList<FilterEntity> selectedFilters, final double selectedDistanceFilter) {
        // Stays null when permissions are missing, and the null is still placed in the arguments.
        Location location = null;

        // Both fine and coarse permissions must be granted; if either is denied, no location is
        // requested.
        if (ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission
                        .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The fused provider's last location can itself be null, for example when no fix has
            // been cached yet.
            location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        final ListingsCallbacks listingsCallback = new ListingsCallbacks(this);
        final LoaderManager loaderManager = mFragmentActivity.getSupportLoaderManager();
        // Checking for an existing loader decides between a first start and a restart with new
        // arguments.
        final Loader loader = loaderManager.getLoader(ListingsLoader.LOADER_ID);
        final Bundle args = new Bundle();
        args.putString(ListingsLoader.ARG_RSS_LINK, rssLink);
        args.putParcelable(ListingsLoader.ARG_CURRENT_LOCATION, location);
        args.putParcelableArrayList(ListingsLoader.ARG_SELECTED_FILTERS, selectedFilters);
        args.putDouble(ListingsLoader.ARG_SELECTED_DISTANCE_FILTER, selectedDistanceFilter);

        // The first call uses initLoader with these args.
        if (ObjectUtils.isNull(loader)) {
            loaderManager.initLoader(ListingsLoader.LOADER_ID, args, listingsCallback);
        } else {
            // Later calls must use restartLoader, because initLoader would reuse the old loader
            // and ignore the new args; forceLoad starts the load at once.
            loaderManager.restartLoader(ListingsLoader.LOADER_ID, args, listingsCallback).forceLoad();
        }
    }

    /**
     * @return the hosting activity as context
     */
    @Override
    @Nullable
    public Context getContext() {
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(final ArrayList<ListEntity> data) {
        mInteractorOutput.onListingsLoaded(data);
    }
}
