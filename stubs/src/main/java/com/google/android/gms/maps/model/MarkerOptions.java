/*
 * Stand-in for com.google.android.gms.maps.model.MarkerOptions of Google Play services maps: what
 * a new marker looks like and where it stands.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;
    private float mRotation;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        // A null position is kept here, unlike Google Maps, which throws IllegalArgumentException.
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        mRotation = rotation;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public float getRotation() {
        return mRotation;
    }
}
