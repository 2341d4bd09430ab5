/*
 * Stand-in for modules.MarineWeatherModule of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.modules;

import com.omniex.marineweather.controller.MarineWeatherController;
import com.omniex.marineweather.web.MarineWeatherClient;

import dagger.Module;
import dagger.Provides;

@Module
public class MarineWeatherModule {

    private static final String BASE_URL = "https://marine.omniex.example/";

    private String baseUrl;
    private boolean isDebug;
    private int timeOutSecs;

    public MarineWeatherModule(boolean isDebug, int timeOutSecs) {
        this(isDebug, timeOutSecs, null);
    }

    /**
     * A null baseUrl keeps the module's own URL.
     */
    public MarineWeatherModule(boolean isDebug, int timeOutSecs, String baseUrl) {
        this.isDebug = isDebug;
        this.timeOutSecs = timeOutSecs;
        this.baseUrl = baseUrl == null ? BASE_URL : baseUrl;
    }

    @Provides
    public MarineWeatherClient providesWeatherClient() {
        return new MarineWeatherClient.Factory(baseUrl, isDebug, timeOutSecs).create();
    }

    @Provides
    public MarineWeatherController providesWeatherController(MarineWeatherClient client) {
        return new MarineWeatherController(client);
    }
}
