/*
 * Pairs a route stop id with its list of TimeEntity arrival times, and flattens both into a Parcel
 * so the pair can cross Android component boundaries.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArrivalEntity implements Parcelable {
    public static final Parcelable.Creator<ArrivalEntity> CREATOR = new Parcelable.Creator<ArrivalEntity>() {
        @Override
        public ArrivalEntity createFromParcel(Parcel source) {
            return new ArrivalEntity(source);
        }

        @Override
        public ArrivalEntity[] newArray(int size) {
            return new ArrivalEntity[size];
        }
    };

    private final int routeStopId;
    private final List<TimeEntity> arrivalTimes;

    public ArrivalEntity(int routeStopId, List<TimeEntity> arrivalTimes) {
        this.routeStopId = routeStopId;
        this.arrivalTimes = arrivalTimes;
    }

    /**
     * Mirrors writeToParcel: the int comes first, then the typed list rebuilt with
     * TimeEntity.CREATOR. A null list written by writeTypedList reads back as null, not as an
     * empty list.
     */
    protected ArrivalEntity(Parcel in) {
        this.routeStopId = in.readInt();
        this.arrivalTimes = in.createTypedArrayList(TimeEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.routeStopId);
        dest.writeTypedList(arrivalTimes);
    }

    public int getRouteStopId() {
        return routeStopId;
    }

    /**
     * Returns the stored list itself, so callers share it with this entity.
     */
    public List<TimeEntity> getArrivalTimes() {
        return arrivalTimes;
    }
}
