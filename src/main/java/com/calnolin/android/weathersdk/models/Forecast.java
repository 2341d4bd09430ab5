package com.calnolin.android.weathersdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * The place a forecast is for (city and region) and today's conditions there.
 */
public class Forecast {

    @SerializedName("City")
    private String mCity;

    @SerializedName("Region")
    private String mRegion;

    @SerializedName("Today")
    private Today mToday;

    public Forecast(String city, String region, Today today) {
        mCity = city;
        mRegion = region;
        mToday = today;
    }

    public String getCity() {
        return mCity;
    }

    public String getRegion() {
        return mRegion;
    }

    public Today getToday() {
        return mToday;
    }
}
