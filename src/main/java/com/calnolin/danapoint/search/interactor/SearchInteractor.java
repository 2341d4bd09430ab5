/*
 * Runs search queries for the search screen, combining the query text with the device's last known
 * location. It owns a Google API client for the location service: it creates the client once,
 * connects and disconnects it on request, and reports a connection to the output. A search puts
 * the query and location into a bundle for the search loader. The loader's callbacks call
 * onLoadedData, which passes the SearchEntity on to the output. The FragmentActivity serves as the
 * context, the loader manager and the client's host.
 */
package com.calnolin.danapoint.search.interactor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.controllers.SearchController;
import com.calnolin.danapoint.entities.SearchEntity;
import com.calnolin.danapoint.loaders.SearchLoader;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.loaders.callbacks.SearchCallbacks;
import com.calnolin.danapoint.search.SearchContracts;
import com.calnolin.utils.ObjectUtils;

public class SearchInteractor implements SearchContracts.Interactor,
        BaseCallbacks.LoaderInterface<SearchEntity>,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private FragmentActivity mFragmentActivity;
    private SearchContracts.InteractorOutput mInteractorOutput;
    private SearchController mSearchController;
    private CustomListingController mCustomListingController;
    private GoogleApiClient mGoogleApiClient;

    public SearchInteractor(FragmentActivity fragmentActivity,
                            SearchContracts.InteractorOutput interactorOutput,
                            SearchController searchController,
                            CustomListingController customListingController) {
        mFragmentActivity = fragmentActivity;
        mInteractorOutput = interactorOutput;
        mSearchController = searchController;
        mCustomListingController = customListingController;
    }

    @Override
    public void createGoogleApiClient() {
        // Repeat calls keep the first client, so this is safe to call on every create.
        if (ObjectUtils.isNull(mGoogleApiClient)) {
            mGoogleApiClient = new GoogleApiClient.Builder(mFragmentActivity)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    public void connectGoogleApiClient() {
        // Does nothing until createGoogleApiClient has run.
        if (ObjectUtils.isNotNull(mGoogleApiClient)) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void disconnectGoogleApiClient() {
        // Disconnects a client that is currently connected or still connecting.
        if (ObjectUtils.isNotNull(mGoogleApiClient)
                && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void loadQuerySearch(final String query) {
        final Location lastLocation;
        final int locationFineTest = ActivityCompat
                .checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        final int locationCoarseTest = ActivityCompat
                .checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both fine and coarse permission must be granted. If either is missing, the search still
        // runs, with a null location in the bundle.
        if ((locationFineTest == PackageManager.PERMISSION_GRANTED)
                && (locationCoarseTest == PackageManager.PERMISSION_GRANTED)) {
            // This needs mGoogleApiClient to exist, so createGoogleApiClient must come before any
            // search that has permission.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        } else {
            lastLocation = null;
        }

        SearchCallbacks callbacks = new SearchCallbacks(this);
        // Every search uses the same loader id, so a new query replaces the previous load rather than
        // running beside it.
        Loader<SearchEntity> loader = mFragmentActivity.getSupportLoaderManager()
                .getLoader(SearchLoader.LOADER_ID);
        Bundle bundle = new Bundle();
        bundle.putString("ARG_QUERY", query);
        bundle.putParcelable("ARG_LOCATION", lastLocation);
        // The first search creates the loader with this bundle. Later searches restart it with the
        // new bundle, and forceLoad makes it fetch again for the new query.
        if (ObjectUtils.isNull(loader)) {
            mFragmentActivity.getSupportLoaderManager().initLoader(SearchLoader.LOADER_ID,
                    bundle, callbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(SearchLoader.LOADER_ID,
                    bundle, callbacks).forceLoad();
        }
    }

    @Override
    public void saveOnPreviousSearch(String search) {
        // Storage of the previous search is left to SearchController. This class only passes the
        // text along.
        mSearchController.addPreviousSearch(search);
    }

    @Nullable
    @Override
    public Context getContext() {
        // Gives the loader callbacks a context, which is the hosting activity.
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(SearchEntity searchEntity) {
        // The loader's result goes to the output unchanged, on whatever thread the callbacks use.
        mInteractorOutput.onLoadQuerySearchSuccess(searchEntity);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The bundle is ignored. Only the fact of connecting is passed on.
        mInteractorOutput.onConnectedGoogleApiClient();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // no used method
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // no used method
    }
}
