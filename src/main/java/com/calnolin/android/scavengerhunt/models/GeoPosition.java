/*
 * A latitude and longitude pair that Gson maps to the Latitude and Longitude keys and that Android
 * can pass between components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the two doubles in the same order, latitude first, because a Parcel keeps no field names.
 */
package com.calnolin.android.scavengerhunt.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GeoPosition implements Parcelable {

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    public GeoPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Parcelable methods
    ---------------------------------------------------------------------------------------------
     */

    protected GeoPosition(Parcel in) {
        // Reads in the order writeToParcel writes; swapping these two lines would silently swap
        // the coordinates.
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild GeoPosition objects and arrays from
     * a Parcel.
     */
    public static final Creator<GeoPosition> CREATOR = new Creator<GeoPosition>() {
        @Override
        public GeoPosition createFromParcel(Parcel in) {
            return new GeoPosition(in);
        }

        @Override
        public GeoPosition[] newArray(int size) {
            return new GeoPosition[size];
        }
    };
}
