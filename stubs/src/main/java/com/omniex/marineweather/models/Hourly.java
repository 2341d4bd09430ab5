/*
 * Stand-in for one hourly forecast entry (models.Hourly) of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.models;

import java.util.List;

/**
 * One hour of a marine forecast: feels-like temperature in degrees Fahrenheit, swell height in
 * feet, condition text and icon.
 */
public class Hourly {

    private double feelsLikeF;

    private double swellHeightFt;

    private List<WeatherDesc> weatherDesc;

    private List<WeatherIconUrl> weatherIconUrl;

    public double getFeelsLikeF() {
        return feelsLikeF;
    }

    public double getSwellHeightFt() {
        return swellHeightFt;
    }

    public List<WeatherDesc> getWeatherDesc() {
        return weatherDesc;
    }

    public List<WeatherIconUrl> getWeatherIconUrl() {
        return weatherIconUrl;
    }
}
