/*
 * Stand-in for the forecast answer (models.Data) of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.models;

import java.util.List;

/**
 * A marine forecast: one entry per day, the first for today.
 */
public class Data {

    private List<Weather> weather;

    public List<Weather> getWeather() {
        return weather;
    }
}
