/*
 * Retrofit interface for the weather service, plus a Factory that builds it. Factory.create
 * assembles an OkHttp client, adds body-level logging only in debug mode, and gives that client, a
 * Gson converter and the base URL to Retrofit, which implements the interface at runtime.
 */
package com.calnolin.android.weathersdk.web;

import com.calnolin.android.weathersdk.models.Weather;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather service: current weather of the place a zip code names.
 */
public interface WeatherClient {

    /**
     * The zip code goes as five digits; an unknown one is answered with an error status.
     */
    @GET("api/v1/weather")
    Call<Weather> getWeather(@Query("zip") String zipCode);

    class Factory {

        private String mBaseUrl;
        private boolean mIsDebug;

        public Factory(String baseUrl, boolean isDebug) {
            mBaseUrl = baseUrl;
            mIsDebug = isDebug;
        }

        public WeatherClient create() {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            if (mIsDebug) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // BODY level logs headers and full request and response bodies, which is why it is
                // added only when mIsDebug is set.
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClientBuilder.addInterceptor(interceptor);
            }
            // Gson turns the JSON answer into Weather by using the SerializedName keys of the
            // model classes.
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClientBuilder.build())
                    .baseUrl(mBaseUrl)
                    .build();
            return retrofit.create(WeatherClient.class);
        }
    }
}
