/*
 * Immutable Parcelable stop on a route: id, order, name and latitude/longitude. RouteEntity
 * parcels lists of these through CREATOR, so this class's write and read order decides how each
 * stop in a route is rebuilt.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteStopEntity implements Parcelable {
    private final int routeStopId;
    /**
     * Stored as given; nothing here sorts by it or checks it.
     */
    private final int order;
    private final String name;
    private final double latitude;
    private final double longitude;

    public RouteStopEntity(final int routeStopId, final int order, final String name,
                           final double latitude, final double longitude) {
        this.routeStopId = routeStopId;
        this.order = order;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Mirrors writeToParcel: two ints, the name, then two doubles; any change must be made in both
     * places.
     */
    protected RouteStopEntity(final Parcel in) {
        routeStopId = in.readInt();
        order = in.readInt();
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(routeStopId);
        dest.writeInt(order);
        dest.writeString(name);
        // Coordinates go as full doubles, so no precision is lost across the Parcel.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RouteStopEntity> CREATOR = new Creator<RouteStopEntity>() {
        @Override
        public RouteStopEntity createFromParcel(final Parcel in) {
            // Called once per element by Parcel.createTypedArrayList when a RouteEntity is
            // unparceled.
            return new RouteStopEntity(in);
        }

        @Override
        public RouteStopEntity[] newArray(final int size) {
            return new RouteStopEntity[size];
        }
    };

    public int getRouteStopId() {
        return routeStopId;
    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
