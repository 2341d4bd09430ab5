/*
 * Stand-in for the library's web client of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.web;

import com.omniex.marineweather.models.Data;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The marine forecast service: the forecast of the surf spot nearest to a position.
 */
public interface MarineWeatherClient {

    @GET("marine/v1/forecast")
    Call<Data> getMarine(@Query("key") String key, @Query("lat") double latitude, @Query("lon") double longitude);

    class Factory {

        private String baseUrl;
        private boolean isDebug;
        private int timeOutSecs;

        public Factory(String baseUrl, boolean isDebug, int timeOutSecs) {
            this.baseUrl = baseUrl;
            this.isDebug = isDebug;
            this.timeOutSecs = timeOutSecs;
        }

        public MarineWeatherClient create() {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(timeOutSecs, TimeUnit.SECONDS)
                    .readTimeout(timeOutSecs, TimeUnit.SECONDS)
                    .writeTimeout(timeOutSecs, TimeUnit.SECONDS);
            if (isDebug) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClientBuilder.addInterceptor(interceptor);
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClientBuilder.build())
                    .baseUrl(baseUrl)
                    .build();
            return retrofit.create(MarineWeatherClient.class);
        }
    }
}
