/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderApi of Google Play services
 * location. It answers from Android's LocationManager (which a run or a test can set): the last
 * location is the newest last known fix of its providers, and requested updates start with that
 * fix, when there is one, followed by the fixes the providers report, all on the main thread.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public final class FusedLocationProviderApi {

    private final Map<LocationListener, Updates> mUpdates = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * @return the newest fix known to the device, null when there is none or the client is not
     * connected.
     */
    public Location getLastLocation(GoogleApiClient client) {
        if (client == null || !client.isConnected()) {
            return null;
        }
        LocationManager locationManager = getLocationManager(client.getContext());
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        final Updates updates = new Updates(getLocationManager(client.getContext()), listener, request.getNumUpdates());
        mUpdates.put(listener, updates);
        for (String provider : updates.mLocationManager.getAllProviders()) {
            if (updates.mLocationManager.isProviderEnabled(provider)) {
                updates.mLocationManager.requestLocationUpdates(provider, 0, 0, updates, Looper.getMainLooper());
            }
        }
        final Location lastLocation = getLastLocation(client);
        if (lastLocation != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    updates.onLocationChanged(lastLocation);
                }
            });
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Updates updates = mUpdates.remove(listener);
        if (updates != null) {
            updates.stop();
        }
    }

    private static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Hands the fixes of the providers on to one listener until it has had its number of them.
     */
    private final class Updates implements android.location.LocationListener {
        private final LocationManager mLocationManager;
        private final LocationListener mListener;
        private int mRemaining;
        private boolean mStopped;

        Updates(LocationManager locationManager, LocationListener listener, int numUpdates) {
            mLocationManager = locationManager;
            mListener = listener;
            mRemaining = numUpdates;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (mStopped) {
                return;
            }
            if (--mRemaining <= 0) {
                mUpdates.remove(mListener);
                stop();
            }
            mListener.onLocationChanged(location);
        }

        void stop() {
            mStopped = true;
            mLocationManager.removeUpdates(this);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
