/*
 * Describes one route as Gson reads it from JSON: its identity and display order, a description,
 * map line colour and starting map view, an encoded polyline of the path, and its stops. All
 * fields are final and there are no setters, so a Route is read-only after construction or
 * deserialization.
 */
package com.calnolin.danapoint.trolleytrackerbackend.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Route {
    /**
     * A primitive int, so a JSON object without RouteID leaves 0 here rather than null; the same
     * holds for Order and MapZoom.
     */
    @SerializedName("RouteID")
    private final int routeID;

    @SerializedName("Order")
    private final int order;

    @SerializedName("Description")
    private final String description;

    @SerializedName("MapLineColor")
    private final String mapLineColor;

    @SerializedName("MapLatitude")
    private final double mapLatitude;

    @SerializedName("MapLongitude")
    private final double mapLongitude;

    @SerializedName("MapZoom")
    private final int mapZoom;

    /**
     * Kept as the raw string from the JSON, since nothing in this class decodes it into
     * coordinates.
     */
    @SerializedName("EncodedPolyline")
    private final String encodedPolyline;

    /**
     * The constructor stores and getStops returns the same list reference, so callers share and
     * can change its contents. It is null when the JSON has no Stops key.
     */
    @SerializedName("Stops")
    private final List<Stop> stops;

    public Route(int routeID, int order, String description, String mapLineColor, double mapLatitude, double mapLongitude, int mapZoom, String encodedPolyline, List<Stop> stops) {
        this.routeID = routeID;
        this.order = order;
        this.description = description;
        this.mapLineColor = mapLineColor;
        this.mapLatitude = mapLatitude;
        this.mapLongitude = mapLongitude;
        this.mapZoom = mapZoom;
        this.encodedPolyline = encodedPolyline;
        this.stops = stops;
    }

    public int getRouteID() {
        return routeID;
    }

    public int getOrder() {
        return order;
    }

    public String getDescription() {
        return description;
    }

    public String getMapLineColor() {
        return mapLineColor;
    }

    public double getMapLatitude() {
        return mapLatitude;
    }

    public double getMapLongitude() {
        return mapLongitude;
    }

    public int getMapZoom() {
        return mapZoom;
    }

    public String getEncodedPolyline() {
        return encodedPolyline;
    }

    public List<Stop> getStops() {
        return stops;
    }
}
