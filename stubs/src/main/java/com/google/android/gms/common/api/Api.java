/*
 * Stand-in for com.google.android.gms.common.api.Api of Google Play services: an API a
 * GoogleApiClient connects to, e.g. LocationServices.API.
 */
package com.google.android.gms.common.api;

public final class Api {

    private final String mName;

    public Api(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
