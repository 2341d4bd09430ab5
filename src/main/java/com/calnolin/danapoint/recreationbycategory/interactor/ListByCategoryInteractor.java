/*
 * Starts the listing load for one category and sends the results back to the presenter.
 * loadListings reads the last known device location, when permission allows, and puts it and the
 * RSS link into a Bundle. It then starts or restarts the loader whose ID is
 * ListByCategoryLoader.LOADER_ID. ListByCategoryCallbacks builds that loader from the Bundle. The
 * finished list arrives through onLoadedData and is forwarded to the interactor output.
 */
package com.calnolin.danapoint.recreationbycategory.interactor;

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
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.interactor.ListInteractor;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.recreationbycategory.loader.ListByCategoryLoader;
import com.calnolin.danapoint.recreationbycategory.loader.callbacks.ListByCategoryCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class ListByCategoryInteractor extends ListInteractor implements BaseCallbacks.LoaderInterface<ArrayList<ListEntity>> {

    public ListByCategoryInteractor(FragmentActivity fragmentActivity, ListContract.InteractorOutput interactorOutput) {
        super(fragmentActivity, interactorOutput);
    }

    @Override
    public void loadListings(String rssLink, ArrayList<FilterEntity> filters, double radius) {
        // The location stays null unless both location permissions are granted. The null is still
        // stored in the Bundle, so the loader always gets a value for the location key, possibly
        // null.
        Location currentLocation = null;
        if (ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The fused provider gives back its cached last fix rather than asking for a new one,
            // and that can be null when no fix exists.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }
        ListByCategoryCallbacks listByCategoryCallbacks = new ListByCategoryCallbacks(this);
        Loader<ArrayList<ListEntity>> loader = mFragmentActivity
                .getSupportLoaderManager()
                .getLoader(ListByCategoryLoader.LOADER_ID);
        Bundle bundleForLoader = new Bundle();
        // These two keys must match the ones ListByCategoryCallbacks.onCreateLoader reads.
        // Renaming one side silently gives the loader a null link or location.
        bundleForLoader.putString("ARG_RSS_LINK", rssLink);
        bundleForLoader.putParcelable("ARG_CURRENT_LOCATION", currentLocation);

        // If no loader exists yet, initLoader creates one through the callbacks. If one exists,
        // restartLoader replaces it with one built from the new Bundle, and forceLoad starts a
        // fresh load instead of reusing earlier results.
        if (ObjectUtils.isNull(loader)) {
            mFragmentActivity.getSupportLoaderManager().initLoader(ListByCategoryLoader.LOADER_ID, bundleForLoader, listByCategoryCallbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(ListByCategoryLoader.LOADER_ID, bundleForLoader, listByCategoryCallbacks).forceLoad();
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(ArrayList<ListEntity> listingList) {
        // Runs when the loader finishes and passes the list on unchanged.
        mInteractorOutput.onListingsLoaded(listingList);
    }
}
