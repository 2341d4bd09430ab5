/*
 * Dagger module that builds a WeatherClient from a base URL and a debug flag, and then a
 * WeatherController around whichever client Dagger supplies.
 */
package com.calnolin.android.weathersdk.modules;

import android.support.annotation.Nullable;

import com.calnolin.android.weathersdk.controller.WeatherController;
import com.calnolin.android.weathersdk.web.WeatherClient;

import dagger.Module;
import dagger.Provides;

@Module
public class WeatherModule {

    private static final String BASE_URL = "https://weather-api.example/";

    private String mBaseUrl;
    private boolean mIsDebug;

    public WeatherModule(boolean isDebug) {
        mIsDebug = isDebug;
        mBaseUrl = BASE_URL;
    }

    /**
     * A null baseUrl keeps the module's own URL.
     */
    public WeatherModule(boolean isDebug, @Nullable String baseUrl) {
        mIsDebug = isDebug;
        // A URL given here must end in a slash, as the default does, or Retrofit's builder rejects
        // it when the client is created.
        mBaseUrl = baseUrl == null ? BASE_URL : baseUrl;
    }

    @Provides
    public WeatherClient providesWeatherClient() {
        // No scope is set, so each call builds a new OkHttp and Retrofit client.
        return new WeatherClient.Factory(mBaseUrl, mIsDebug).create();
    }

    @Provides
    public WeatherController providesWeatherController(WeatherClient weatherClient) {
        return new WeatherController(weatherClient);
    }
}
