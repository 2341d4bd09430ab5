/*
 * Draws a trolley route on the shared map. Encoded polylines become coloured lines, stops become
 * circle markers tinted with the route colour, vehicles become trolley icons rotated to their
 * heading, and the visitor centre gets a pin; each marker is tagged with its entity. One
 * RouteStopInfoWindowAdapter, built from the route, both renders info windows and handles clicks
 * on them, and arrival data is pushed into it later. addMarkersInfo(RouteEntity) must run before
 * addMarkersInfo(List), because the second one uses the adapter the first one creates.
 */
package com.calnolin.danapoint.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.entities.VehicleEntity;
import com.calnolin.danapoint.entities.VisitorCenterEntity;
import com.calnolin.danapoint.trolleyroutemap.view.RouteStopInfoWindowAdapter;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TrolleyRouteMapController extends MapController {

    /**
     * Stays null until addMarkersInfo(RouteEntity) runs, and is replaced on each later call.
     */
    private RouteStopInfoWindowAdapter infoWindowAdapter;

    public TrolleyRouteMapController(Context context, GoogleMap googleMap) {
        super(context, googleMap);
    }

    public void addMarker(VisitorCenterEntity visitorCenterEntity) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(visitorCenterEntity.getLatitude(), visitorCenterEntity.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin));

        mGoogleMap.addMarker(markerOptions).setTag(visitorCenterEntity);
    }

    /**
     * The same adapter is registered as info-window renderer and click listener, so both see the
     * same route and arrival data.
     */
    public void addMarkersInfo(RouteEntity routeEntity) {
        infoWindowAdapter = new RouteStopInfoWindowAdapter(routeEntity, LayoutInflater.from(mContext));
        mGoogleMap.setInfoWindowAdapter(infoWindowAdapter);
        mGoogleMap.setOnInfoWindowClickListener(infoWindowAdapter);
    }

    /**
     * Passes arrivals to the current adapter; calling it before addMarkersInfo(RouteEntity)
     * dereferences a null field.
     */
    public void addMarkersInfo(List<ArrivalEntity> arrivals) {
        infoWindowAdapter.setArrivals(arrivals);
    }

    public void addVehicles(List<VehicleEntity> vehicles) {
        for (VehicleEntity vehicle : vehicles) {

            // Rotation is the vehicle heading in degrees, applied by the map clockwise to the one
            // left-facing icon.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(vehicle.getLat(), vehicle.getLon()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.trolley_icon_left))
                    .rotation(vehicle.getHeadingDegrees());

            mGoogleMap.addMarker(markerOptions).setTag(vehicle);
        }
    }

    /**
     * Returns the decoded points so the caller can, for example, fit the camera to them. Null
     * input returns an empty list and draws nothing, and a decoded list that ListUtils rejects is
     * returned without drawing a line.
     */
    public List<LatLng> addEncodedPolyline(String encodedPolyline, int color) {
        List<LatLng> decode = new ArrayList<>(0);

        if (encodedPolyline != null) {
            decode = PolyUtil.decode(encodedPolyline);

            if (ListUtils.isValidList(decode)) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.addAll(decode);
                polylineOptions.color(color);
                mGoogleMap.addPolyline(polylineOptions);
            }
        }
        return decode;
    }

    /**
     * Renders a fresh tinted bitmap for every stop, since getBitmap inflates and draws the layout
     * on each call.
     */
    public void addStops(int color, List<RouteStopEntity> stops) {
        for (RouteStopEntity stop : stops) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(stop.getLatitude(), stop.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(color)));

            mGoogleMap.addMarker(markerOptions).setTag(stop);
        }
    }

    /**
     * Draws the circle layout off-screen into a bitmap. The view is measured with UNSPECIFIED
     * specs so it takes its natural size, laid out at that size, and then copied from its drawing
     * cache.
     */
    private Bitmap getBitmap(int color) {
        View marker = LayoutInflater.from(mContext).inflate(R.layout.item_marker_circle, null, false);

        ImageView background = (ImageView) marker.findViewById(R.id.item_marker_background);
        // The colour filter tints the background image of the circle with the route colour.
        background.setColorFilter(color);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        marker.measure(widthSpec, heightSpec);

        // Without layout the view has zero size, and the drawing cache would hold nothing to copy.
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());

        marker.buildDrawingCache(true);
        marker.setDrawingCacheEnabled(true);
        // createBitmap copies the cache, so the result stays usable after the cache is disabled on
        // the next line.
        Bitmap bitmap = Bitmap.createBitmap(marker.getDrawingCache());
        marker.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
