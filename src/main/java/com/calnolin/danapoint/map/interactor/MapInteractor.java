/*
 * Connects the map presenter's requests to Google location services, the activity's support
 * LoaderManager and the favorites controller, and reports every result back through the
 * InteractorOutput given at construction. createGoogleApiClient must run before
 * connectGoogleApiClient, because connecting and disconnecting do nothing while no client exists.
 * Map entities and parking pins are each loaded by a loader under a fixed id; their results come
 * back through onLoadedData and onLoadedData2, which this class implements as the loaders'
 * receiver. loadMapEntities reads the last known location from the client, so it gives a location
 * only after the client is built and the location permissions are granted.
 */
package com.calnolin.danapoint.map.interactor;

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
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.loaders.BaseCallbacks2;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.map.MapContract;
import com.calnolin.danapoint.map.loaders.MapLoader;
import com.calnolin.danapoint.map.loaders.callbacks.MapCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MapInteractor implements MapContract.Interactor, BaseCallbacks.LoaderInterface<ArrayList<MapEntity>>,
        BaseCallbacks2.LoaderInterface<List<MapEntity>>,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * The activity serves as the context for building the client, for the permission checks and
     * for the LoaderManager, and is what getContext hands to the loader callbacks.
     */
    private FragmentActivity mFragmentActivity;
    private CustomFavoriteController mCustomFavoriteController;
    /**
     * Stays null until createGoogleApiClient runs; connect and disconnect check for null first.
     */
    private GoogleApiClient mGoogleApiClient;
    private MapContract.InteractorOutput mInteractorOutput;
    private CustomAnalyticsController mAnalyticsController;

    public MapInteractor(FragmentActivity pFragmentActivity, MapContract.InteractorOutput pInteractorOutput, CustomFavoriteController pCustomFavoriteController, CustomAnalyticsController pAnalyticsController) {
        this.mFragmentActivity = pFragmentActivity;
        this.mInteractorOutput = pInteractorOutput;
        this.mCustomFavoriteController = pCustomFavoriteController;
        this.mAnalyticsController = pAnalyticsController;
    }

    @Override
    public void createGoogleApiClient() {
        // The client is built only once, so repeated calls keep the existing client and its
        // registered callbacks.
        if (ObjectUtils.isNull(mGoogleApiClient)) {
            // Registering this object as both listeners lets onConnected forward the connection to
            // the output; the LocationServices API is what getLastLocation in loadMapEntities
            // relies on.
            mGoogleApiClient = new GoogleApiClient.Builder(mFragmentActivity)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    public void connectGoogleApiClient() {
        if (ObjectUtils.isNotNull(mGoogleApiClient)) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void disconnectGoogleApiClient() {
        // The client is disconnected only while it is connected or still connecting, so calling
        // this twice, or before connecting, does nothing.
        if (ObjectUtils.isNotNull(mGoogleApiClient)
                && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void loadMapEntities(String rssLink, ArrayList<FilterEntity> filterEntities, double selectedDistance) {
        // The location stays null unless both permissions are granted, and that null is stored in
        // the loader arguments as the current location.
        Location location = null;
        if (ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        // The callbacks take this interactor as their receiver, so the loaded list arrives in
        // onLoadedData.
        final MapCallbacks callbacks = new MapCallbacks(this);
        final Loader<ArrayList<MapEntity>> loader = mFragmentActivity
                .getSupportLoaderManager()
                .getLoader(MapLoader.LOADER_ID);

        final Bundle args = new Bundle();
        args.putString(MapLoader.ARG_RSS_LINK, rssLink);
        args.putParcelable(MapLoader.ARG_CURRENT_LOCATION, location);
        args.putParcelableArrayList(MapLoader.ARG_SELECTED_FILTERS, filterEntities);
        args.putDouble(MapLoader.ARG_SELECTED_DISTANCE_FILTER, selectedDistance);

        // On the first request the loader is created with these arguments; after that it is
        // restarted with the new arguments and forceLoad runs it again, so a changed link, filter
        // set or distance is picked up.
        if (ObjectUtils.isNull(loader)) {
            mFragmentActivity.getSupportLoaderManager().initLoader(MapLoader.LOADER_ID, args, callbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(MapLoader.LOADER_ID, args, callbacks).forceLoad();
        }
    }

    @Override
    public void loadParkingPins() {
        // The pattern is the same as for map entities, but the arguments bundle stays empty
        // because ParkingLoader is built from the context alone.
        final ParkingCallbacks parkingCallbacks = new ParkingCallbacks(this);
        final Loader<List<MapEntity>> loaderParking = mFragmentActivity
                .getSupportLoaderManager()
                .getLoader(ParkingLoader.LOADER_ID);

        final Bundle parkingArgs = new Bundle();

        if (loaderParking == null) {
            mFragmentActivity.getSupportLoaderManager().initLoader(ParkingLoader.LOADER_ID, parkingArgs, parkingCallbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(ParkingLoader.LOADER_ID, parkingArgs, parkingCallbacks).forceLoad();
        }
    }

    @Override
    public void addToFavorites(final MapEntity mapEntity) {
        // The flag is flipped locally before the controller toggles the stored favorite, so a tap
        // on a favorite entity sets it to false, and the output receives the entity with its new
        // flag.
        mapEntity.setFavorite(!mapEntity.isFavorite());
        mCustomFavoriteController.toggleFavoriteListing(mapEntity.getId());
        mInteractorOutput.onAddFavoriteSuccess(mapEntity);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // A connection is only forwarded; the output decides what to do next.
        mInteractorOutput.onGoogleApiClientConnected();
    }

    /**
     * Suspension and connection failure are not passed to the output.
     */
    @Override
    public void onConnectionSuspended(int i) { /* Do nothing */ }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) { /* Do nothing */ }

    @Override
    @Nullable
    public Context getContext() {
        // ParkingCallbacks builds its ParkingLoader from this context.
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(ArrayList<MapEntity> loadedData) {
        // Map results are forwarded as they arrive; MapLoader returns an empty list rather than
        // null when nothing matches.
        mInteractorOutput.onMapEntitiesLoaded(loadedData);
    }

    @Override
    public void onLoadedData2(@Nullable List<MapEntity> loadedData) {
        // A null parking result is dropped, and the output is not told.
        if (loadedData != null) {
            mInteractorOutput.onParkingPinsLoaded(loadedData);
        }
    }
}
