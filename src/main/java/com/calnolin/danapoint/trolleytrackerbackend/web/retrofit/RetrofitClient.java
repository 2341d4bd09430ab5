/*
 * Declares the three tracker endpoints as a Retrofit interface and builds the live implementation.
 * Each method maps to a GET on a relative path, with the request values as query parameters. It
 * returns an unexecuted Call, whose JSON array body Gson turns into a list of models. The nested
 * Factory keeps the base URL, a debug flag and one timeout, and create() wires these into an
 * OkHttp client and a Retrofit instance before it generates the proxy.
 */
package com.calnolin.danapoint.trolleytrackerbackend.web.retrofit;

import com.calnolin.danapoint.trolleytrackerbackend.models.Arrival;
import com.calnolin.danapoint.trolleytrackerbackend.models.Route;
import com.calnolin.danapoint.trolleytrackerbackend.models.Vehicle;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitClient {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * to its host root.
     */
    @GET("Services/JSONPRelay.svc/GetRoutesForMapWithSchedule")
    Call<List<Route>> getRoutes(@Query("apikey") String apiKey) throws IOException;

    @GET("Services/JSONPRelay.svc/GetStopArrivalTimes")
    Call<List<Arrival>> getStopArrivals(@Query("apikey") String apiKey, @Query("routeIDs") Integer routeId, @Query("routeStopIDs") Integer routeStopId) throws IOException;

    @GET("Services/JSONPRelay.svc/GetMapVehiclePoints")
    Call<List<Vehicle>> getVehicles(@Query("apikey") String apiKey, @Query("routeID") Integer routeId) throws IOException;

    class Factory {

        private String baseUrl;
        private boolean isDebug;
        private int timeOutSecs;

        public Factory(String baseUrl, boolean isDebug, int timeOutSecs) {
            this.baseUrl = baseUrl;
            this.isDebug = isDebug;
            this.timeOutSecs = timeOutSecs;
        }

        /**
         * Each call builds a new OkHttpClient and a new Retrofit. The single timeout applies to
         * connect, read and write, and in OkHttp a value of 0 means no timeout.
         */
        public RetrofitClient create() {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(timeOutSecs, TimeUnit.SECONDS)
                    .readTimeout(timeOutSecs, TimeUnit.SECONDS)
                    .writeTimeout(timeOutSecs, TimeUnit.SECONDS);
            // In debug mode every request and response is logged in full, bodies included.
            if (isDebug) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClientBuilder.addInterceptor(interceptor);
            }
            OkHttpClient httpClient = httpClientBuilder.build();
            // Retrofit rejects a base URL whose path does not end in a slash and throws
            // IllegalArgumentException here.
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .baseUrl(baseUrl)
                    .build();
            return retrofit.create(RetrofitClient.class);
        }
    }
}
