/*
 * Draws one parking marker for each MapEntity, at the entity's coordinates with the parking pin
 * drawable, reusing the map and camera helpers of MapController.
 */
package com.calnolin.danapoint.controllers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.MapEntity;

import java.util.List;

public class ParkingMapController extends MapController {

    public ParkingMapController(@NonNull Context context, @NonNull GoogleMap googleMap) {
        super(context, googleMap);
    }

    public void addParkingPins(@NonNull List<MapEntity> mapEntities) {
        for (MapEntity mapEntity : mapEntities) {

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(mapEntity.getLatitude(), mapEntity.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_parking));

            // Tagging the marker with its entity lets click or info-window handlers get the
            // MapEntity back through getTag; the list must not be null.
            mGoogleMap.addMarker(markerOptions).setTag(mapEntity);
        }
    }

}
