/*
 * Stand-in for a condition text (models.WeatherDesc) of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.models;

public class WeatherDesc {

    private String value;

    public String getValue() {
        return value;
    }
}
