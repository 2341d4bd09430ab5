/*
 * Connects the favorites screen to Google location services and to the support LoaderManager that
 * produces the favorites list. The presenter side calls createGoogleApiClient, then
 * connectGoogleApiClient; when the client connects, onConnected notifies the output, and
 * loadListings can then read the last known location. loadListings packs location, filters and
 * distance into a Bundle and starts or restarts the loader registered under
 * FavoritesLoader.LOADER_ID. Results come back through FavoriteCallback into onLoadedData, which
 * hands the list to the same output. The activity doubles as the builder context, the loader host
 * and the Context returned by getContext.
 */
package com.calnolin.danapoint.favorites.interactor;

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
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favorites.FavoritesContract;
import com.calnolin.danapoint.favorites.loaders.FavoritesLoader;
import com.calnolin.danapoint.favorites.loaders.callbacks.FavoriteCallback;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class FavoritesInteractor implements FavoritesContract.Interactor, BaseCallbacks.LoaderInterface<ArrayList<FavoriteEntity>>,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  /**
   * Receives both the connection notice and the loaded favorites; set once in the constructor.
   */
  private FavoritesContract.InteractorOutput mInteractorOutput;
  /**
   * Stays null until createGoogleApiClient runs, which is why connect and disconnect both check it
   * first.
   */
  private GoogleApiClient mGoogleApiClient;
  protected FragmentActivity mFragmentActivity;

  public FavoritesInteractor(FragmentActivity activity,
      FavoritesContract.InteractorOutput interactorOutput) {
    mFragmentActivity = activity;
    mInteractorOutput = interactorOutput;
  }

  @Override
  public void createGoogleApiClient() {
    // Builds the client only once, so repeated calls keep the existing client and its registered
    // callbacks.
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
    if (ObjectUtils.isNotNull(mGoogleApiClient)) {
      mGoogleApiClient.connect();
    }
  }

  @Override
  public void disconnectGoogleApiClient() {
    // Disconnects only a client that is connected or still connecting; a null or idle client is
    // left alone.
    if (ObjectUtils.isNotNull(mGoogleApiClient)
            && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
      mGoogleApiClient.disconnect();
    }
  }

  @Override
  public void loadListings(String rssLink, ArrayList<FilterEntity> filterEntities,
      double selectedDistanceFilter) {
    // Stays null unless both fine and coarse location permission are granted, and that null is
    // what goes into the Bundle for the loader.
    Location location = null;
    if (ActivityCompat.checkSelfPermission(mFragmentActivity,
        Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
        mFragmentActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }
    // A new callback wraps this interactor on each call, so its results arrive in onLoadedData.
    final FavoriteCallback favoriteCallback = new FavoriteCallback(this);
    Loader<ArrayList<FavoriteEntity>> loaderFavorites =
        mFragmentActivity.getSupportLoaderManager().getLoader(FavoritesLoader.LOADER_ID);
    Bundle args = new Bundle();
    args.putParcelable(FavoritesLoader.ARG_CURRENT_LOCATION, location);
    args.putParcelableArrayList(FavoritesLoader.ARG_SELECTED_FILTERS, filterEntities);
    args.putDouble(FavoritesLoader.ARG_SELECTED_DISTANCE_FILTER, selectedDistanceFilter);
    // The first call creates the loader with these args; later calls restart it with the new args,
    // and forceLoad starts the background load at once.
    if (ObjectUtils.isNull(loaderFavorites)) {
      mFragmentActivity.getSupportLoaderManager()
          .initLoader(FavoritesLoader.LOADER_ID, args, favoriteCallback);
    } else {
      mFragmentActivity.getSupportLoaderManager()
          .restartLoader(FavoritesLoader.LOADER_ID, args, favoriteCallback)
          .forceLoad();
    }
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    // Only the connect event is passed on; suspension and failure go no further than this class.
    mInteractorOutput.onGoogleApiClientConnected();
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
  public void onLoadedData(ArrayList<FavoriteEntity> favoriteEntityList) {
    mInteractorOutput.onListingsLoaded(favoriteEntityList);
  }

  public GoogleApiClient getGoogleApiClient() {
    return mGoogleApiClient;
  }

}
