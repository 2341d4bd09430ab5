/*
 * Stand-in for com.google.android.gms.common.ConnectionResult of Google Play services: why a
 * GoogleApiClient could not connect. The stand-in client always connects, so none is ever made.
 */
package com.google.android.gms.common;

public final class ConnectionResult {

    private ConnectionResult() {
    }
}
