/*
 * Stand-in for controller.MarineWeatherController of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.controller;

import com.omniex.marineweather.models.Data;
import com.omniex.marineweather.web.MarineWeatherClient;

import java.io.IOException;
import java.util.Locale;

import retrofit2.Response;

public class MarineWeatherController {

    private MarineWeatherClient client;

    public MarineWeatherController(MarineWeatherClient client) {
        this.client = client;
    }

    /**
     * Marine forecast at a position, run synchronously.
     *
     * @throws IOException if the service cannot be reached or refuses the request (a bad key, or a
     *                     position far from every spot it forecasts)
     */
    public Data getMarine(String key, double latitude, double longitude) throws IOException {
        Response<Data> response = client.getMarine(key, latitude, longitude).execute();
        if (!response.isSuccessful()) {
            throw new IOException(String.format(Locale.US, "Marine forecast at %f,%f refused: %d %s",
                    latitude, longitude, response.code(), response.message()));
        }
        return response.body();
    }
}
