/*
 * Backs the favorites map with data. It owns the Google API client used for location, reads the
 * last known location when both location permissions are granted, and starts or restarts two
 * loaders: one for favorite listings and events, filtered by selection and distance, and one for
 * parking pins. Loader results come back through the two LoaderInterface callbacks and are
 * forwarded to InteractorOutput. Favorite toggles go to the favorite controller and are reported
 * back immediately. createGoogleApiClient must run before connect or loadMapEntities can use the
 * client.
 */
package com.calnolin.danapoint.favoritesmap.interactor;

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
import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.favoritesmap.FavoritesMapContract;
import com.calnolin.danapoint.favoritesmap.loaders.callbacks.FavoritesMapCallbacks;
import com.calnolin.danapoint.loaders.BaseCallbacks2;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.map.interactor.ParkingCallbacks;
import com.calnolin.danapoint.map.interactor.ParkingLoader;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import static com.calnolin.danapoint.favoritesmap.loaders.FavoritesMapLoader.ARG_CURRENT_LOCATION;
import static com.calnolin.danapoint.favoritesmap.loaders.FavoritesMapLoader.ARG_SELECTED_DISTANCE_FILTER;
import static com.calnolin.danapoint.favoritesmap.loaders.FavoritesMapLoader.ARG_SELECTED_FILTERS;
import static com.calnolin.danapoint.favoritesmap.loaders.FavoritesMapLoader.LOADER_ID;

public class FavoritesMapInteractor implements FavoritesMapContract.Interactor,
        BaseCallbacks.LoaderInterface<ArrayList<FavoriteMapEntity>>,
        BaseCallbacks2.LoaderInterface<List<MapEntity>>,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private FragmentActivity mFragmentActivity;
    /**
     * Null until createGoogleApiClient runs; after that the same instance is reused for connect,
     * disconnect and the location lookup.
     */
    private GoogleApiClient mGoogleApiClient;
    private FavoritesMapContract.InteractorOutput mInteractorOutput;
    private CustomFavoriteController mCustomFavoriteController;
    private CustomAnalyticsController mAnalyticsController;

    public FavoritesMapInteractor(FragmentActivity fragmentActivity, FavoritesMapContract.InteractorOutput interactorOutput,
                                  CustomFavoriteController customFavoriteController, CustomAnalyticsController customAnalyticsController) {
        mFragmentActivity = fragmentActivity;
        mInteractorOutput = interactorOutput;
        mCustomFavoriteController = customFavoriteController;
        mAnalyticsController = customAnalyticsController;
    }

    @Override
    public void createGoogleApiClient() {

        // Builds the client only once, so repeated calls keep the existing client and its
        // callbacks instead of creating a second one.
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

        // Does nothing if the client was never created, so connect before create is silently
        // ignored.
        if (ObjectUtils.isNotNull(mGoogleApiClient)) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void disconnectGoogleApiClient() {

        // Disconnects only a client that is connected or still connecting, so calling this twice
        // or before connecting is harmless.
        if (ObjectUtils.isNotNull(mGoogleApiClient)
                && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Reports the connection to the output, which can use it as the signal that a location
        // lookup through the client is now possible.
        mInteractorOutput.onGoogleApiClientConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void loadMapEntities(String actionBarTitle, ArrayList<FilterEntity> selectedFilters, double distance) {
        final Location currentLocation;

        // A location is read only if both fine and coarse permission are granted. If either one is
        // missing, the loader gets a null location.
        if (ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mFragmentActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Reads the cached last fix from the client built by createGoogleApiClient, so this
            // relies on that client having been created beforehand.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        } else {
            currentLocation = null;
        }

        // Initiate loader
        final FavoritesMapCallbacks callbacks = new FavoritesMapCallbacks(this);
        // Checks whether a loader with this id already exists, to choose between init and restart
        // below.
        Loader loader = mFragmentActivity.getSupportLoaderManager().getLoader(LOADER_ID);
        Bundle extras = new Bundle();
        // The bundle keys are the loader's own ARG_ constants, so the callbacks can read the
        // location, filters and distance back out of it.
        extras.putParcelable(ARG_CURRENT_LOCATION, currentLocation);
        extras.putParcelableArrayList(ARG_SELECTED_FILTERS, selectedFilters);
        extras.putDouble(ARG_SELECTED_DISTANCE_FILTER, distance);

        // On the first call, initLoader creates the loader with these arguments. Later calls must
        // use restartLoader, because initLoader on an existing id keeps the old arguments, so new
        // filters or distance would be ignored. forceLoad starts the fresh load at once.
        if (ObjectUtils.isNull(loader)) {
            mFragmentActivity.getSupportLoaderManager().initLoader(LOADER_ID, extras, callbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(
                    LOADER_ID, extras, callbacks).forceLoad();
        }
    }

    @Override
    public void loadParkingPins() {
        // Load pins
        ParkingCallbacks callbacks = new ParkingCallbacks(this);
        Loader loader = mFragmentActivity.getSupportLoaderManager().getLoader(ParkingLoader.LOADER_ID);
        // The bundle is empty because the parking loader is given no arguments here; the
        // init-versus-restart choice mirrors loadMapEntities.
        Bundle extras = new Bundle();

        if (loader == null) {
            mFragmentActivity.getSupportLoaderManager().initLoader(ParkingLoader.LOADER_ID, extras, callbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(ParkingLoader.LOADER_ID, extras, callbacks).forceLoad();
        }
    }

    @Override
    public void addToFavorites(FavoriteMapEntity entity) {
        // Flips the flag on the entity itself first, so a favorite (true) becomes false. The
        // controller then toggles the stored state by id, and the same changed object is sent back
        // for the view to refresh.
        entity.setFavorite(!entity.isFavorite());
        mCustomFavoriteController.toggleFavoriteListing(entity.getId());
        mInteractorOutput.onAddFavoriteSuccess(entity);
    }
    //----------------------------------------------------------------
    // Loader Callbacks
    //----------------------------------------------------------------


    @Nullable
    @Override
    public Context getContext() {
        // Exposes the activity as the context the loader callbacks use to build their loaders.
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(ArrayList<FavoriteMapEntity> mapEntities) {
        // Favorites loader result, forwarded as is to the output.
        mInteractorOutput.onMapEntitiesLoaded(mapEntities);
    }

    @Override
    public void onLoadedData2(@Nullable List<MapEntity> ParkingPins) {

        // A null pin list is dropped, so the output only ever receives a non-null list, matching
        // its @NonNull parameter.
        if (ParkingPins != null) {
            mInteractorOutput.onParkingPinsLoaded(ParkingPins);
        }
    }
}
