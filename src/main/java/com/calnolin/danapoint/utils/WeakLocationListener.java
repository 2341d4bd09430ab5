package com.calnolin.danapoint.utils;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.lang.ref.WeakReference;

/**
 * Weak {@link com.google.android.gms.location.LocationListener} that only holds a weak
 * reference to the wrapped listener. If this object is the only one that holds
 * a reference to the underlying listener, that listener can still be
 * garbage collected.
 *
 * Usage:
 *      {@code WeakLocationListener listener = new WeakLocationListener(this); <br>
 *      googleApiClient =                       new GoogleApiClient.Builder(getContext()) <br>
         *                                       .addApi(LocationServices.API) <br>
         *                                       .addConnectionCallbacks(listener) <br>
         *                                       .addOnConnectionFailedListener(listener) <br>
         *                                       .build(); <br>
         * }
 */
public class WeakLocationListener implements com.google.android.gms.location.LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{
    /**
     * Weak reference to hold the location listener
     */
    private final WeakReference<LocationListener> mLocationListenerRef;

    /**
     * Callbacks for various location events.
     */
    public interface LocationListener {

        /**
         * Called when a new location is received.
         * @param location received location.
         */
        void onLocationChange(Location location);

        /**
         * Called by {@link GoogleApiClient} when connected.
         */
        void onConnected(@Nullable Bundle bundle);

        /**
         * Called by {@link GoogleApiClient} when the connection is suspended.
         */
        void onConnectionSuspended(int i);

        /**
         * Called by {@link GoogleApiClient} when the connection failed.
         */
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    /**
     * @param locationListener
     *      Listener associate with weak reference.
     */
    public WeakLocationListener(@NonNull LocationListener locationListener){
        mLocationListenerRef = new WeakReference<LocationListener>(locationListener);
    }

    /**
     * Forwards the new location to the wrapped listener, if it is still alive.
     *
     * @param location The new location received.
     */
    @Override
    public void onLocationChanged(Location location) {
        LocationListener listener = mLocationListenerRef.get();
        if(listener == null){
            return;
        }

        listener.onLocationChange(location);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LocationListener listener = mLocationListenerRef.get();
        if(listener == null){
            return;
        }

        listener.onConnected(bundle);
    }

    @Override
    public void onConnectionSuspended(int i) {
        LocationListener listener = mLocationListenerRef.get();
        if(listener == null){
            return;
        }

        listener.onConnectionSuspended(i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        LocationListener listener = mLocationListenerRef.get();
        if(listener == null){
            return;
        }

        listener.onConnectionFailed(connectionResult);
    }
}
