/*
 * Describes one stop on a route as Gson reads it: the route it belongs to, its route-stop and
 * address identifiers, its position in the route order, its coordinates and description, and its
 * list of map points. Fields are final with getters only.
 */
package com.calnolin.danapoint.trolleytrackerbackend.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stop {
    @SerializedName("RouteID")
    private final int routeID;

    /**
     * The key here is spelled RouteStopID with a capital D, while Arrival uses RouteStopId. Gson
     * matches names exactly, so each field is filled only by its own spelling.
     */
    @SerializedName("RouteStopID")
    private final int routeStopID;

    @SerializedName("AddressID")
    private final int addressID;

    @SerializedName("Order")
    private final int order;

    @SerializedName("Latitude")
    private final double latitude;

    @SerializedName("Longitude")
    private final double longitude;

    @SerializedName("Description")
    private final String description;

    /**
     * The same list reference is stored and returned, and it is null if the JSON lacks MapPoints.
     */
    @SerializedName("MapPoints")
    private final List<MapPoint> mapPoints;

    public Stop(int routeID, int routeStopID, int addressID, int order, double latitude, double longitude, String description, List<MapPoint> mapPoints) {
        this.routeID = routeID;
        this.routeStopID = routeStopID;
        this.addressID = addressID;
        this.order = order;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.mapPoints = mapPoints;
    }

    public int getRouteID() {
        return routeID;
    }

    public int getRouteStopID() {
        return routeStopID;
    }

    public int getAddressID() {
        return addressID;
    }

    public int getOrder() {
        return order;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }

    public List<MapPoint> getMapPoints() {
        return mapPoints;
    }
}
