/*
 * Loads the coastal access point list for the list screen through the support LoaderManager.
 * loadListings reads the last known device location when location permission is granted and packs
 * it with the category string into a Bundle. It then starts or restarts the loader with id
 * CoastalAccessPointLoader.LOADER_ID. CoastalAccessPointCallbacks builds the loader from that
 * Bundle and later calls onLoadedData, which hands the list to the interactor output.
 */
package com.calnolin.danapoint.coastalaccesspoint.interactor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;

import com.google.android.gms.location.LocationServices;
import com.calnolin.danapoint.coastalaccesspoint.loader.CoastalAccessPointLoader;
import com.calnolin.danapoint.coastalaccesspoint.loader.callbacks.CoastalAccessPointCallbacks;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.interactor.ListInteractor;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class CoastalAccessPointInteractor extends ListInteractor implements BaseCallbacks.LoaderInterface<ArrayList<ListEntity>> {

    public CoastalAccessPointInteractor(FragmentActivity fragmentActivity, ListContract.InteractorOutput interactorOutput) {
        super(fragmentActivity, interactorOutput);
    }

    @Override
    public void loadListings(String rssLink, ArrayList<FilterEntity> filters, double miles) {
        Location location = null;
        // Both fine and coarse permission must be granted; otherwise location stays null and the
        // loader is started without a location.
        if (ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        CoastalAccessPointCallbacks callbacks = new CoastalAccessPointCallbacks(this);
        Loader loader = mFragmentActivity.getSupportLoaderManager().getLoader(CoastalAccessPointLoader.LOADER_ID);
        Bundle args = new Bundle();
        // These keys must match the ones CoastalAccessPointCallbacks.onCreateLoader reads; the
        // category string travels under the RSS link key.
        args.putString("ARG_RSS_LINK", rssLink);
        args.putParcelable("ARG_CURRENT_LOCATION", location);

        // The first call creates the loader; later calls restart it with the new arguments and
        // force a load, so fresh results arrive even if the loader already delivered data.
        if (ObjectUtils.isNull(loader)) {
            mFragmentActivity.getSupportLoaderManager().initLoader(CoastalAccessPointLoader.LOADER_ID, args, callbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(CoastalAccessPointLoader.LOADER_ID, args, callbacks).forceLoad();
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(ArrayList<ListEntity> listingsList) {
        mInteractorOutput.onListingsLoaded(listingsList);
    }
}
