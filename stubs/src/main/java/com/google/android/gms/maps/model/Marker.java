/*
 * Stand-in for com.google.android.gms.maps.model.Marker of Google Play services maps: a pin on
 * the map with a position, an icon, an optional title and a tag, and an info window that the map
 * opens above it.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

    private final GoogleMap mMap;
    private final LatLng mPosition;
    private final String mTitle;
    private final float mRotation;
    private BitmapDescriptor mIcon;
    private Object mTag;

    /**
     * Stand-in plumbing: markers are made by {@link GoogleMap#addMarker(MarkerOptions)}.
     */
    public Marker(GoogleMap map, MarkerOptions options) {
        mMap = map;
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mRotation = options.getRotation();
        mIcon = options.getIcon();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public float getRotation() {
        return mRotation;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mMap.refreshMarker(this);
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /**
     * Opens this marker's info window, or draws it anew when it is open; the map's
     * {@link GoogleMap.InfoWindowAdapter} gives its view.
     */
    public void showInfoWindow() {
        mMap.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return mMap.isInfoWindowShown(this);
    }
}
