/*
 * Immutable, package-private point with a heading and a latitude/longitude pair, filled by Gson
 * from the Heading, Latitude and Longitude keys. It serves as the element type of a stop's
 * MapPoints list.
 */
package com.calnolin.danapoint.trolleytrackerbackend.models;

import com.google.gson.annotations.SerializedName;

class MapPoint {
    @SerializedName("Heading")
    private final int heading;

    @SerializedName("Latitude")
    private final double latitude;

    @SerializedName("Longitude")
    private final double longitude;

    public MapPoint(int heading, double latitude, double longitude) {
        this.heading = heading;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getHeading() {
        return heading;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
