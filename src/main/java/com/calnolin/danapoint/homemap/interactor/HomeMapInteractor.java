/*
 * Wires the home map screen to Google Play services location and to the support LoaderManager, and
 * reports every result to one MapContract.InteractorOutput. createGoogleApiClient builds a single
 * location client and connectGoogleApiClient starts it. When Play services reports the connection,
 * onConnected tells the output, and loadMapEntities reads the last known location from that
 * client. Map entity and parking loads run through loaders keyed by fixed IDs. The interactor
 * itself is handed to their callbacks as the LoaderInterface, and onLoadedData and onLoadedData2
 * forward the results to the output.
 */
package com.calnolin.danapoint.homemap.interactor;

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
import com.calnolin.danapoint.homemap.loaders.HomeMapLoader;
import com.calnolin.danapoint.homemap.loaders.callbacks.HomeMapCallbacks;
import com.calnolin.danapoint.loaders.BaseCallbacks2;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.map.MapContract;
import com.calnolin.danapoint.map.interactor.ParkingCallbacks;
import com.calnolin.danapoint.map.interactor.ParkingLoader;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMapInteractor
        implements MapContract.Interactor, BaseCallbacks.LoaderInterface<ArrayList<MapEntity>>,
        BaseCallbacks2.LoaderInterface<List<MapEntity>>,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Serves as the Context for Play services and as the owner of the support LoaderManager;
     * getContext returns it too.
     */
    private FragmentActivity mFragmentActivity;
    private MapContract.InteractorOutput mInteractorOutput;
    /**
     * Null until createGoogleApiClient runs; connect and disconnect do nothing while it stays
     * null.
     */
    private GoogleApiClient mGoogleApiClient;

    private CustomFavoriteController mCustomFavoriteController;
    private CustomAnalyticsController mAnalyticsController;

    public HomeMapInteractor(FragmentActivity fragmentActivity,
            MapContract.InteractorOutput interactorOutput, CustomFavoriteController customFavoriteController,
            CustomAnalyticsController analyticsController) {
        mFragmentActivity = fragmentActivity;
        mInteractorOutput = interactorOutput;
        mCustomFavoriteController = customFavoriteController;
        mAnalyticsController = analyticsController;
    }

    @Override
    public void createGoogleApiClient() {
        // Guarded so repeated calls keep the first client and its registered callbacks instead of
        // building a second one.
        if (ObjectUtils.isNull(mGoogleApiClient)) {
            mGoogleApiClient = new GoogleApiClient.Builder(mFragmentActivity)
                    .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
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
        // Only a client that is connected or still connecting is disconnected, so calling this
        // before connect, or twice in a row, does nothing.
        if (ObjectUtils.isNotNull(mGoogleApiClient)
                && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void loadMapEntities(String searchQuery, ArrayList<FilterEntity> filterEntities,
            double filterDistance) {
        final Location currentUserLocation;
        // Both fine and coarse location must be granted; if either is missing, the loader is given
        // a null location instead of a fix.
        if (ActivityCompat.checkSelfPermission(mFragmentActivity,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                mFragmentActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // The Fused Location API expects this client to be connected, so createGoogleApiClient
            // and connectGoogleApiClient must have run first; the result can still be null when no
            // fix is available.
            currentUserLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        } else {
            currentUserLocation = null;
        }
        final HomeMapCallbacks homeMapCallbacks = new HomeMapCallbacks(this);
        final Loader<List<MapEntity>> mapEntitiesLoader = mFragmentActivity.getSupportLoaderManager()
                .getLoader(HomeMapLoader.LOADER_ID);
        // These keys are the ARG_ constants HomeMapLoader reads, so the loader sees the location,
        // selected filters and distance of this particular call.
        final Bundle args = new Bundle();
        args.putParcelable(HomeMapLoader.ARG_CURRENT_LOCATION, currentUserLocation);
        args.putParcelableArrayList(HomeMapLoader.ARG_SELECTED_FILTERS, filterEntities);
        args.putDouble(HomeMapLoader.ARG_SELECTED_DISTANCE_FILTER, filterDistance);
        // The first request creates the loader; later requests use restartLoader so the new args
        // replace the old ones, and forceLoad starts the background load at once.
        if (ObjectUtils.isNull(mapEntitiesLoader)) {
            mFragmentActivity.getSupportLoaderManager().initLoader(HomeMapLoader.LOADER_ID, args,
                    homeMapCallbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager()
                    .restartLoader(HomeMapLoader.LOADER_ID, args, homeMapCallbacks).forceLoad();
        }
    }

    @Override
    public void addToFavorites(MapEntity entity) {
        // The flag on the passed entity flips before the controller toggles the stored favorite by
        // id, so the object given to onAddFavoriteSuccess already shows the new state; two calls
        // restore the original state.
        entity.setFavorite(!entity.isFavorite());
        mCustomFavoriteController.toggleFavoriteListing(entity.getId());
        mInteractorOutput.onAddFavoriteSuccess(entity);
    }

    @Override
    public void loadParkingPins() {
        ParkingCallbacks parkingCallbacks = new ParkingCallbacks(this);
        Loader<List<MapEntity>> parkingLoader = mFragmentActivity.getSupportLoaderManager()
                .getLoader(ParkingLoader.LOADER_ID);
        // Parking loads take no arguments, so an empty bundle goes to both the init and the
        // restart path.
        Bundle args = new Bundle();
        if (parkingLoader == null)
            mFragmentActivity.getSupportLoaderManager()
                    .initLoader(ParkingLoader.LOADER_ID, args, parkingCallbacks);
        else mFragmentActivity.getSupportLoaderManager()
                .restartLoader(ParkingLoader.LOADER_ID, args, parkingCallbacks).forceLoad();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // With no output set, the connection simply goes unreported.
        if (ObjectUtils.isNotNull(mInteractorOutput)) {
            mInteractorOutput.onGoogleApiClientConnected();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Nullable
    @Override
    public Context getContext() {
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(ArrayList<MapEntity> entities) {
        // Forwards the loaded list unchanged, including an empty one, when an output is present.
        if (ObjectUtils.isNotNull(mInteractorOutput)) {
            mInteractorOutput.onMapEntitiesLoaded(entities);
        }
    }

    @Override
    public void onLoadedData2(@Nullable List<MapEntity> entities) {
        // A null parking list is dropped, so the output only ever receives non-null parking
        // results.
        if (entities != null) {
            mInteractorOutput.onParkingPinsLoaded(entities);
        }
    }
}
