/*
 * Snapshot of one vehicle as Gson reads it from JSON: speed, heading, delay and on-route flags,
 * position, name, route, a seconds count, a timestamp string and its identifier. With only the
 * default constructor and no setters, field values are set solely through Gson's reflection.
 */
package com.calnolin.danapoint.trolleytrackerbackend.models;

import com.google.gson.annotations.SerializedName;

public class Vehicle {
    @SerializedName("GroundSpeed")
    private Double groundSpeed;

    @SerializedName("Heading")
    private int heading;

    @SerializedName("IsDelayed")
    private boolean isDelayed;

    @SerializedName("IsOnRoute")
    private boolean isOnRoute;

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("Name")
    private String name;

    @SerializedName("RouteID")
    private int routeID;

    @SerializedName("Seconds")
    private Integer seconds;

    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("VehicleID")
    private int vehicleID;

    public Double getGroundSpeed() {
        return groundSpeed;
    }

    public int getHeading() {
        return heading;
    }

    public boolean isDelayed() {
        return isDelayed;
    }

    public boolean isOnRoute() {
        return isOnRoute;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getRouteID() {
        return routeID;
    }

    public Integer getSeconds() {
        return seconds;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public int getVehicleID() {
        return vehicleID;
    }
}
