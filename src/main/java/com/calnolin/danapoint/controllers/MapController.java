/*
 * Wraps a GoogleMap with camera helpers. A single point is centred at a fixed zoom of 14. A list
 * of points is folded into one LatLngBounds that the camera fits with a padding of 50dp converted
 * to pixels. The animate variants call animateCamera for a smooth transition, while the move
 * variants call moveCamera to jump at once. Both fields are protected so subclasses can use the
 * Context for resources and add markers to the same map.
 */
package com.calnolin.danapoint.controllers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class MapController {

    @NonNull
    protected Context mContext;

    @NonNull
    protected GoogleMap mGoogleMap;

    public MapController(@NonNull Context context, @NonNull GoogleMap googleMap) {
        mContext = context;
        mGoogleMap = googleMap;
    }

    public void enableToolbar(boolean enable) {
        mGoogleMap.getUiSettings().setMapToolbarEnabled(enable);
    }

    /**
     * Only switches the my-location layer on when fine location permission is already granted; it
     * never asks for it, so without permission the call does nothing and the layer keeps its prior
     * state.
     */
    public void enableDeviceLocation() {
        boolean enabled = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        if (enabled) {
            mGoogleMap.setMyLocationEnabled(true);
        }
    }

    public void animateCameraTo(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, getSingleMarkerZoomLevel()));
    }

    public void animateCameraTo(@Nullable LatLng location) {
        if (location == null) {
            return;
        }
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, getSingleMarkerZoomLevel()));
    }

    /**
     * Every point goes into one bounds builder, so the camera fits the smallest box holding all of
     * them; null or empty lists are ignored because LatLngBounds.Builder.build throws when nothing
     * was included.
     */
    public void animateCameraTo(@Nullable List<LatLng> locations) {
        if (locations != null && !locations.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (LatLng location : locations) {
                builder.include(location);
            }
            animateTo(builder.build());
        }
    }

    protected void animateTo(@NonNull LatLngBounds latLngBounds) {
        CameraUpdate track = CameraUpdateFactory.newLatLngBounds(latLngBounds, getMapPaddingInPx());
        mGoogleMap.animateCamera(track);
    }

    public void moveCameraTo(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, getSingleMarkerZoomLevel()));
    }

    /**
     * The only overload where the caller picks the zoom instead of getSingleMarkerZoomLevel.
     */
    public void moveCameraTo(double latitude, double longitude, float zoom) {
        LatLng latLng = new LatLng(latitude, longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        mGoogleMap.moveCamera(cameraUpdate);
    }

    public void moveCameraTo(@Nullable LatLng location) {
        if (location == null) {
            return;
        }
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, getSingleMarkerZoomLevel()));
    }

    public void moveCameraTo(@Nullable List<LatLng> locations) {
        if (locations != null && !locations.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (LatLng location : locations) {
                builder.include(location);
            }
            moveCameraTo(builder.build());
        }
    }

    protected void moveCameraTo(@NonNull LatLngBounds latLngBounds) {
        CameraUpdate track = CameraUpdateFactory.newLatLngBounds(latLngBounds, getMapPaddingInPx());
        mGoogleMap.moveCamera(track);
    }

    /**
     * Public and non-final, so a subclass can override the zoom used by every single-point
     * overload except the explicit-zoom one.
     */
    public float getSingleMarkerZoomLevel() {
        return 14;
    }

    /**
     * Copies lat and lng from the com.google.maps.model type into Android map LatLng objects in
     * the same order; null or empty input gives a new empty list, never null.
     */
    @NonNull
    protected List<LatLng> convertToGoogleLatLng(@Nullable List<com.google.maps.model.LatLng> googleMapLatLng) {
        List<LatLng> result = new ArrayList<>();

        if (googleMapLatLng != null && !googleMapLatLng.isEmpty()) {
            for (com.google.maps.model.LatLng latLng : googleMapLatLng) {
                result.add(new LatLng(latLng.lat, latLng.lng));
            }
        }
        return result;
    }

    protected int getMapPaddingInPx() {
        // Scales 50dp by screen density; for example, density 2.0 gives 100px and density 1.5
        // gives 75px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mContext.getResources().getDisplayMetrics()));
    }
}
