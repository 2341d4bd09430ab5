/*
 * Stand-in for one forecast day (models.Weather) of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.models;

import java.util.List;

/**
 * One day of a marine forecast: its date (yyyy-MM-dd) and its hourly entries.
 */
public class Weather {

    private String date;

    private List<Hourly> hourly;

    public String getDate() {
        return date;
    }

    public List<Hourly> getHourly() {
        return hourly;
    }
}
