package com.calnolin.android.weathersdk.controller;

import com.calnolin.android.weathersdk.models.Weather;
import com.calnolin.android.weathersdk.web.WeatherClient;

import java.io.IOException;
import java.util.Locale;

import retrofit2.Response;

public class WeatherController {

    private WeatherClient mClient;

    public WeatherController(WeatherClient client) {
        mClient = client;
    }

    /**
     * Current weather at the given zip code. Runs the call synchronously, so it must not run on
     * the main thread.
     *
     * @throws IOException if the service cannot be reached or refuses the zip code
     */
    public Weather getWeather(int zipCode) throws IOException {
        Response<Weather> response = mClient.getWeather(String.format(Locale.US, "%05d", zipCode)).execute();
        if (!response.isSuccessful()) {
            throw new IOException(String.format(Locale.US, "Weather for zip code %05d refused: %d %s",
                    zipCode, response.code(), response.message()));
        }
        return response.body();
    }
}
