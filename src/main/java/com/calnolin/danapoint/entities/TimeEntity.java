/*
 * Wraps a single estimate-time string as an immutable value that can be flattened into a Parcel
 * and rebuilt through CREATOR.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TimeEntity class holds an estimate time.
 */

public class TimeEntity implements Parcelable {

    private final String estimateTime;

    public TimeEntity(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    protected TimeEntity(Parcel in) {
        // Reads back the one string writeToParcel wrote; a null estimate written there comes back
        // as null.
        estimateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estimateTime);
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeEntity> CREATOR = new Creator<TimeEntity>() {
        @Override
        public TimeEntity createFromParcel(Parcel in) {
            return new TimeEntity(in);
        }

        @Override
        public TimeEntity[] newArray(int size) {
            return new TimeEntity[size];
        }
    };
}
