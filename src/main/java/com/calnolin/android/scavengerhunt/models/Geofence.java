/*
 * A circle given by an address, a centre and a radius, which Gson maps to the Address, Latitude,
 * Longitude and Radius keys and which Android can pass between components as a Parcelable.
 * writeToParcel writes the address first and then the three doubles, and the Parcel constructor
 * must read them back in exactly that order, since a Parcel is a plain sequence of values.
 */
package com.calnolin.android.scavengerhunt.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The circle around a task's place that a check-in must fall in: its centre, radius in meters
 * and the place's address.
 */
public class Geofence implements Parcelable {

    @SerializedName("Address")
    private String address;

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("Radius")
    private double radius;

    public Geofence(String address, double latitude, double longitude, double radius) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRadius() {
        return radius;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Parcelable methods
    ---------------------------------------------------------------------------------------------
     */

    protected Geofence(Parcel in) {
        // The string is read first because writeToParcel writes it first; a null address comes
        // back as null, since Parcel strings may be null.
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(radius);
    }

    /**
     * Android uses CREATOR to rebuild Geofence objects and arrays on the receiving side.
     */
    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in);
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };
}
