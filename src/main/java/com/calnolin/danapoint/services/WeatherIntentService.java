/*
 * Runs two kinds of weather lookups on the IntentService worker thread and reports each outcome as
 * a local broadcast. Callers build the start Intent with the nested Builder, which fixes the
 * action and extras. onHandleIntent dispatches on that action to a perform method, which calls an
 * injected controller and maps the response into an entity or an error. The matching create method
 * then turns the entity or error into an Intent with a success or error action. The controllers
 * are injected in onCreate, and results travel only through LocalBroadcastManager, so receivers
 * must be registered in this app's process.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.weathersdk.controller.WeatherController;
import com.calnolin.android.weathersdk.models.Today;
import com.calnolin.android.weathersdk.models.Weather;
import com.calnolin.danapoint.entities.SurfDetailEntity;
import com.calnolin.danapoint.entities.WeatherEntity;
import com.calnolin.danapoint.error.ServiceError;
import com.calnolin.danapoint.utils.DistanceUtils;
import com.calnolin.danapoint.utils.FormatUtils;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;
import com.omniex.marineweather.controller.MarineWeatherController;
import com.omniex.marineweather.models.Data;
import com.omniex.marineweather.models.Hourly;
import com.omniex.marineweather.models.WeatherDesc;
import com.omniex.marineweather.models.WeatherIconUrl;

import java.io.IOException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class WeatherIntentService extends IntentService {

    /**
     * The start actions are private, so code outside this class gets a valid request only through
     * the Builder.
     */
    private static final String ACTION_GET_WEATHER = "ACTION_GET_WEATHER";
    private static final String ACTION_GET_MARINE_WEATHER = "ACTION_GET_MARINE_WEATHER";
    /**
     * Broadcast actions pair each request kind with success and with each error category, so
     * receivers can filter on exactly the outcome they handle.
     */
    public static final String BROADCAST_ACTION_GET_WEATHER_SUCCESS = "BROADCAST_ACTION_GET_WEATHER_SUCCESS";
    public static final String BROADCAST_ACTION_GET_MARINE_WEATHER_SUCCESS = "BROADCAST_ACTION_GET_MARINE_WEATHER_SUCCESS";
    public static final String BROADCAST_ACTION_GET_WEATHER_NETWORK_ERROR = "BROADCAST_ACTION_GET_WEATHER_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_GET_MARINE_WEATHER_NETWORK_ERROR = "BROADCAST_ACTION_GET_MARINE_WEATHER_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR = "BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR";
    public static final String BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR = "BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR";
    public static final String BROADCAST_ACTION_GET_WEATHER_UNKNOWN_ERROR = "BROADCAST_ACTION_GET_WEATHER_UNKNOWN_ERROR";
    public static final String BROADCAST_ACTION_GET_MARINE_WEATHER_UNKNOWN_ERROR = "BROADCAST_ACTION_GET_MARINE_WEATHER_UNKNOWN_ERROR";
    /**
     * Extra keys under which a success broadcast carries its entity; error broadcasts carry no
     * extra.
     */
    public static final String BROADCAST_EXTRA_WEATHER = "BROADCAST_EXTRA_WEATHER";
    public static final String BROADCAST_EXTRA_MARINE_WEATHER = "BROADCAST_EXTRA_MARINE_WEATHER";
    public static final String EXTRA_ZIP_CODE = "EXTRA_ZIP_CODE";
    public static final String EXTRA_LATITUDE = "EXTRA_LATITUDE";
    public static final String EXTRA_LONGITUDE = "EXTRA_LONGITUDE";

    /**
     * Also names the IntentService worker thread through the constructor.
     */
    public static final String TAG = "WeatherIntentService";

    /**
     * The injected fields are package-private so the members injector in the same package can
     * assign them directly.
     */
    @Inject
    WeatherController weatherController;

    @Inject
    MarineWeatherController marineWeatherController;

    public WeatherIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // injector init
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent or one without an action is dropped without a broadcast, and so is an
        // unrecognized action, so a caller waiting for a result hears nothing.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        final String action = intent.getAction();
        if (ACTION_GET_WEATHER.equals(action)) {
            performGetWeather(intent);
        } else if (ACTION_GET_MARINE_WEATHER.equals(action)) {
            performGetMarineWeather(intent);
        }
    }

    /**
     * Handle getWeather in the provided background thread with the provided
     * parameters.
     */
    private void performGetWeather(Intent intent) {
        // A missing zip reads as -1 and is rejected by throwing, which leaves the worker thread
        // without any broadcast; 0 and other non-negative values pass.
        int zipCode = intent.getIntExtra(EXTRA_ZIP_CODE, -1);
        if (zipCode < 0) {
            throw new IllegalStateException("zip code must be set");
        }
        Intent broadcastIntent;
        try {
            // The blocking call is made directly because onHandleIntent already runs off the main
            // thread.
            Weather weather = weatherController.getWeather(zipCode);
            if (weather != null && weather.getForecast() != null) {
                String location = weather.getForecast().getCity();
                String groupLocation = weather.getForecast().getRegion();
                // When today's section is missing, the entity is still built with city and region,
                // an empty condition and a null temperature.
                String currentCondition = "";
                Integer currentTemp = null;
                Today today = weather.getForecast().getToday();
                if (today != null) {
                    currentCondition = today.getDescription();
                    currentTemp = today.getCurrent();
                }
                broadcastIntent = createGetWeatherBroadcastIntent(new WeatherEntity(location, groupLocation, currentCondition, currentTemp), null);
            } else {
                // A null response or missing forecast is reported as an unknown error, not as a
                // server error.
                broadcastIntent = createGetWeatherBroadcastIntent(null, ServiceError.Builder.newUnknown().build());
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            // Only IOException is caught and mapped to an unknown error carrying the cause; any
            // other exception escapes without a broadcast.
            broadcastIntent = createGetWeatherBroadcastIntent(null, ServiceError.Builder.newUnknown(ioe).build());
        }
        sendLocalBroadcast(broadcastIntent);
    }

    /**
     * Handle getMarineWeather in the provided background thread with the provided
     * parameters.
     */
    private void performGetMarineWeather(Intent intent) {
        // The defaults fail validLatLon, so a missing latitude or longitude extra is treated as
        // invalid input.
        double latitude = intent.getDoubleExtra(EXTRA_LATITUDE, DistanceUtils.INVALID_LATITUDE);
        double longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, DistanceUtils.INVALID_LONGITUDE);
        // Unlike the zip path, bad coordinates produce an unknown-error broadcast instead of an
        // exception.
        if (!DistanceUtils.validLatLon(latitude, longitude)) {
            sendLocalBroadcast(createGetMarineWeatherBroadcastIntent(null, ServiceError.Builder.newUnknown().build()));
            return;
        }
        Intent broadcastIntent;
        try {
            Data data = marineWeatherController.getMarine("YOUR_MARINE_WEATHER_API_KEY", latitude, longitude);
            // Both the day list and its hourly list must be non-empty before the get(0) calls
            // below; the lists are untyped, so each element is cast.
            if (data != null && ListUtils.isValidList(data.getWeather()) && ListUtils.isValidList(((com.omniex.marineweather.models.Weather) data.getWeather().get(0)).getHourly())) {
                com.omniex.marineweather.models.Weather weather = (com.omniex.marineweather.models.Weather) data.getWeather().get(0);
                Hourly firstHourly = (Hourly) weather.getHourly().get(0);
                // Converts the day's yyyy-MM-dd string into the full weekday name.
                String day = FormatUtils.dateTo(weather.getDate(), new SimpleDateFormat("yyyy-MM-dd"), new SimpleDateFormat("EEEE"));
                // Missing description or icon lists fall back to an empty string rather than
                // failing the request.
                String waveCondition = ListUtils.isValidList(firstHourly.getWeatherDesc()) ? ((WeatherDesc) firstHourly.getWeatherDesc().get(0)).getValue() : "";
                double waveTemp = firstHourly.getFeelsLikeF();
                String weatherIconUrl = ListUtils.isValidList(firstHourly.getWeatherIconUrl()) ? ((WeatherIconUrl) firstHourly.getWeatherIconUrl().get(0)).getValue() : "";
                double swellHeightFt = firstHourly.getSwellHeightFt();
                // Numeric values are passed as text, so a swell height of 3.5 becomes "3.5".
                broadcastIntent = createGetMarineWeatherBroadcastIntent(new SurfDetailEntity(day, waveCondition, String.valueOf(waveTemp), weatherIconUrl, String.valueOf(swellHeightFt)), null);
            } else {
                broadcastIntent = createGetMarineWeatherBroadcastIntent(null, ServiceError.Builder.newUnknown().build());
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            broadcastIntent = createGetMarineWeatherBroadcastIntent(null, ServiceError.Builder.newUnknown(ioe).build());
        }
        sendLocalBroadcast(broadcastIntent);
    }

    /**
     * A null serviceError means success and attaches the entity; otherwise the action is picked by
     * testing network, then server, then unknown, and the first match wins.
     */
    private Intent createGetWeatherBroadcastIntent(WeatherEntity weatherEntity, ServiceError serviceError) {
        Intent broadcastIntent = new Intent();
        if (serviceError == null) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_WEATHER_SUCCESS);
            broadcastIntent.putExtra(BROADCAST_EXTRA_WEATHER, weatherEntity);
        } else {
            if (serviceError.isNetwork()) {
                broadcastIntent.setAction(BROADCAST_ACTION_GET_WEATHER_NETWORK_ERROR);
            } else if (serviceError.isServer()) {
                broadcastIntent.setAction(BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR);
            } else if (serviceError.isUnknown()) {
                broadcastIntent.setAction(BROADCAST_ACTION_GET_WEATHER_UNKNOWN_ERROR);
            }
        }
        return broadcastIntent;
    }

    /**
     * Mirrors createGetWeatherBroadcastIntent with the marine actions and extra key.
     */
    private Intent createGetMarineWeatherBroadcastIntent(SurfDetailEntity surfDetailEntity, ServiceError serviceError) {
        Intent broadcastIntent = new Intent();
        if (serviceError == null) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_MARINE_WEATHER_SUCCESS);
            broadcastIntent.putExtra(BROADCAST_EXTRA_MARINE_WEATHER, surfDetailEntity);
        } else {
            if (serviceError.isNetwork()) {
                broadcastIntent.setAction(BROADCAST_ACTION_GET_MARINE_WEATHER_NETWORK_ERROR);
            } else if (serviceError.isServer()) {
                broadcastIntent.setAction(BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR);
            } else if (serviceError.isUnknown()) {
                broadcastIntent.setAction(BROADCAST_ACTION_GET_MARINE_WEATHER_UNKNOWN_ERROR);
            }
        }
        return broadcastIntent;
    }

    /**
     * The broadcast is delivered only to receivers registered with LocalBroadcastManager in this
     * process.
     */
    private void sendLocalBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * builder utils class
     */
    public static class Builder {

        protected Context mContext;
        protected Intent mIntent;

        /**
         * The intent targets this service explicitly, and each subclass supplies the action its
         * extras belong to.
         */
        private Builder(Context context, String action) {
            mContext = context;
            mIntent = new Intent(context, WeatherIntentService.class);
            mIntent.setAction(action);
        }

        /**
         * Returns the builder's own Intent, so later add calls on the builder still change it.
         */
        public Intent build() {
            return mIntent;
        }

        /**
         * Starting returns at once; the result arrives later as one of the broadcast actions.
         */
        public void buildAndStart() {
            mContext.startService(mIntent);
        }

        public static GetWeatherBuilder newGetWeatherBuilder(Context context) {
            return new GetWeatherBuilder(context);
        }

        public static GetMarineWeatherBuilder newGetMarineWeatherBuilder(Context context) {
            return new GetMarineWeatherBuilder(context);
        }

        public static class GetWeatherBuilder extends Builder {

            private GetWeatherBuilder(Context context) {
                super(context, ACTION_GET_WEATHER);
            }

            /**
             * Required: without a zip code the service throws instead of broadcasting.
             */
            public GetWeatherBuilder addZipCode(int zipCode) {
                mIntent.putExtra(EXTRA_ZIP_CODE, zipCode);
                return this;
            }

        }

        public static class GetMarineWeatherBuilder extends Builder {

            private GetMarineWeatherBuilder(Context context) {
                super(context, ACTION_GET_MARINE_WEATHER);
            }

            /**
             * Latitude and longitude must both be added, or the service broadcasts an unknown
             * error.
             */
            public GetMarineWeatherBuilder addLatitude(double latitude) {
                mIntent.putExtra(EXTRA_LATITUDE, latitude);
                return this;
            }

            public GetMarineWeatherBuilder addLongitude(double longitude) {
                mIntent.putExtra(EXTRA_LONGITUDE, longitude);
                return this;
            }

        }

    }

}
