/*
 * Immutable Parcelable route: id, order, name, color as an int, an encoded polyline string and its
 * list of stops. Stops are parceled as a typed list of RouteStopEntity, so a route and all its
 * stops travel together through one Parcel.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

public class RouteEntity implements Parcelable {
    private final int routeId;
    private final int order;
    private final String routeName;
    /**
     * Held as a plain int; nothing here converts or checks it.
     */
    private final int routeColor;
    /**
     * Stored still encoded; no decoding happens in this class.
     */
    private final String encodedPolyline;
    private final List<RouteStopEntity> stops;

    public RouteEntity(final int routeId,
                       final int order,
                       final String routeName,
                       final int routeColor,
                       final String encodedPolyline,
                       final List<RouteStopEntity> stops) {
        this.routeId = routeId;
        this.order = order;
        this.routeName = routeName;
        this.routeColor = routeColor;
        this.encodedPolyline = encodedPolyline;
        this.stops = stops;
    }

    protected RouteEntity(final Parcel in) {
        routeId = in.readInt();
        order = in.readInt();
        routeName = in.readString();
        routeColor = in.readInt();
        encodedPolyline = in.readString();
        // Reads the stops last, after encodedPolyline, matching writeToParcel; the list comes back
        // as a new ArrayList whatever List type was passed to the public constructor.
        stops = in.createTypedArrayList(RouteStopEntity.CREATOR);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(routeId);
        dest.writeInt(order);
        dest.writeString(routeName);
        dest.writeInt(routeColor);
        dest.writeString(encodedPolyline);
        // Writes the stop count and then each stop through RouteStopEntity.writeToParcel.
        dest.writeTypedList(stops);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RouteEntity> CREATOR = new Creator<RouteEntity>() {
        @Override
        public RouteEntity createFromParcel(final Parcel in) {
            return new RouteEntity(in);
        }

        @Override
        public RouteEntity[] newArray(final int size) {
            return new RouteEntity[size];
        }
    };

    public int getRouteId() {
        return routeId;
    }

    public int getOrder() {
        return order;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getRouteColor() {
        return routeColor;
    }

    public String getEncodedPolyline() {
        return encodedPolyline;
    }

    @NonNull
    public List<RouteStopEntity> getStops() {
        return stops;
    }
}
