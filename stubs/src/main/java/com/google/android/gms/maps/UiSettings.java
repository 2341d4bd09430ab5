/*
 * Stand-in for com.google.android.gms.maps.UiSettings of Google Play services maps: which map
 * controls and gestures are on. The stand-in map has neither, so the settings are only kept.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mAllGesturesEnabled = true;
    private boolean mMapToolbarEnabled = true;
    private boolean mMyLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        mAllGesturesEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mMapToolbarEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
