/*
 * The top level of the weather service's JSON answer; its Forecast key holds the place and today's
 * conditions there.
 */
package com.calnolin.android.weathersdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * The weather service's answer for one place.
 */
public class Weather {

    @SerializedName("Forecast")
    private Forecast mForecast;

    public Weather(Forecast forecast) {
        mForecast = forecast;
    }

    public Forecast getForecast() {
        return mForecast;
    }
}
