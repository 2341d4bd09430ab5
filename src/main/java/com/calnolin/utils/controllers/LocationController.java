package com.calnolin.utils.controllers;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import javax.inject.Inject;

/**
 * Helper class in dealing with all location related operations
 * TODO: THIS CLASS IS DEPRECATED. YOU SHOULD IMPLEMENT BEST PRACTICES WHEN IT COMES TO
 * MANAGING LOCATION.
 */
@Deprecated
public class LocationController {
  private static final String TAG = LocationController.class.getSimpleName();

  /**
   * Miles conversion constant
   */
  private static final double MILES = 0.00062137;
  /**
   * Context instance to execute location related operations
   */
  private Context mContext;
  /**
   * ConnectionCallbacks for the api client
   */
  private GoogleApiClient.ConnectionCallbacks mConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
    @Override
    public void onConnected(Bundle bundle) {
      Log.i(TAG, "Connected");
    }

    @Override
    public void onConnectionSuspended(int i) {
      Log.i(TAG, "Connection Suspended");
    }
  };
  /**
   * OnConnectionFailedListener for the api client
   */
  private GoogleApiClient.OnConnectionFailedListener mOnConnectionFailedListener = new
      GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
          Log.i(TAG, "Connection Failed");
        }
      };
  /**
   * Api client for services API
   */
  private GoogleApiClient mApiClient;

  /**
   * The context is used to initialize the API client.
   * @param context Application context
   */
  @Inject
  public LocationController(Context context) {
    mContext = context;
    configureClient();
  }


  /**
   * Finds the last location identified
   * @return  last location user was at
   */
  public Location getLastLocation() {
    try {
      return LocationServices.FusedLocationApi.getLastLocation(mApiClient);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Calculates the distance between two locations
   * @param fromLocation  starting location to calculate the distance from
   * @param toLocation ending location to calculate the distance to
   * @param miles boolean value indicating whether the distance is in miles or meters
   * @return  return the distance
   */
  public static double calculateDistance(Location fromLocation, Location
      toLocation, boolean miles) {
    double distance = fromLocation.distanceTo(toLocation);
    if (miles) {
      distance *= MILES;
    }
    return distance;
  }

  /**
   * Calculates the distance between two locations based on the latitude and longitude
   * @param latitude end location latitude
   * @param longitude end location longitude
   * @param miles boolean value indicating whether the distance is in miles or meters
   * @return the current distance (according to the user location)
   */
  public double calculateDistance(double latitude, double longitude, boolean
      miles) {
    double distance = 0;
    if (getLastLocation() == null) {
      return distance;
    }
    // Start point
    Location fromLocation = getLastLocation();

    Location toLocation = new Location("");
    toLocation.setLatitude(latitude);
    toLocation.setLongitude(longitude);
    distance = fromLocation.distanceTo(toLocation);
    if (miles) {
      distance *= MILES;
    }
    return distance;
  }

  /**
   * Configure the client for the location services
   */
  private void configureClient() {
    mApiClient = new GoogleApiClient.Builder(mContext)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(mConnectionCallbacks)
        .addOnConnectionFailedListener(mOnConnectionFailedListener)
        .build();
    mApiClient.connect();
  }
}
