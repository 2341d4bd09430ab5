/*
 * Stand-in for com.google.android.gms.location.LocationServices of Google Play services location:
 * the location API to add to a GoogleApiClient and its fused location provider, which here
 * answers from Android's LocationManager.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
