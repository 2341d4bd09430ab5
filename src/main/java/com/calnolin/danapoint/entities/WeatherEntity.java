/*
 * Holds a city, a region, today's description and today's current value, where the current value
 * may be absent. It is flattened into a Parcel and rebuilt through CREATOR, with the nullable
 * Integer encoded as a presence byte followed by the int only when a value exists.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents the weather data
 */

public class WeatherEntity implements Parcelable {

    private final String city;
    private final String region;
    private final String todayDescription;
    private final Integer todayCurrent;

    public WeatherEntity(String city, String region, String todayDescription, Integer todayCurrent) {
        this.city = city;
        this.region = region;
        this.todayDescription = todayDescription;
        this.todayCurrent = todayCurrent;
    }

    protected WeatherEntity(Parcel in) {
        city = in.readString();
        region = in.readString();
        todayDescription = in.readString();
        // A zero byte means writeToParcel saw null and wrote no int after it, so no int is read
        // here; any other byte means an int follows.
        if (in.readByte() == (byte) 0) {
            todayCurrent = null;
        } else {
            todayCurrent = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(todayDescription);
        // writeInt cannot take null, so a flag byte records presence: null writes just 0, while 72
        // writes 1 and then 72.
        if (todayCurrent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(todayCurrent);
        }
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getTodayDescription() {
        return todayDescription;
    }

    public Integer getTodayCurrent() {
        return todayCurrent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherEntity> CREATOR = new Creator<WeatherEntity>() {
        @Override
        public WeatherEntity createFromParcel(Parcel in) {
            return new WeatherEntity(in);
        }

        @Override
        public WeatherEntity[] newArray(int size) {
            return new WeatherEntity[size];
        }
    };
}
