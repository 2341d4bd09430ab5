/*
 * Declares the authorization server's token endpoints as Retrofit calls and builds their client.
 * Password, client-credentials and refresh requests all post to one path and differ only in the
 * grant_type of their JSON body, while provider sign-ins post to a path that holds the provider
 * name. Factory.create assembles an OkHttp client with one-minute timeouts, plus full logging in
 * debug, under a Retrofit with Gson conversion at the given base URL.
 */
package com.calnolin.android.core.retrofit;

import com.calnolin.android.core.web.request.ApplicationAuthenticateRequest;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GoogleAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Token endpoints of the authorization server. Its client carries no authorization interceptor:
 * these calls are what gives the tokens.
 */
public interface RetrofitAuthClientInterface {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. Retrofit picks among these overloads by the Java type of the body.
     */
    @POST("/api/v1/auth/token")
    Call<AuthenticateResponse> authenticate(@Body ApplicationAuthenticateRequest request);

    @POST("/api/v1/auth/token")
    Call<AuthenticateResponse> authenticate(@Body UserAuthenticateRequest request);

    /**
     * providerName fills {provider} and is URL-encoded by Retrofit; AuthorizationController passes
     * facebook or google when no name is given.
     */
    @POST("/api/v1/auth/providers/{provider}/token")
    Call<AuthenticateResponse> authenticate(@Path("provider") String providerName, @Body FacebookAuthenticateRequest request);

    @POST("/api/v1/auth/providers/{provider}/token")
    Call<AuthenticateResponse> authenticate(@Path("provider") String providerName, @Body GoogleAuthenticateRequest request);

    @POST("/api/v1/auth/token")
    Call<AuthenticateResponse> refreshToken(@Body RefreshTokenRequest request);

    class Factory {
        private boolean mIsDebug;
        private String mBaseUrl;

        public Factory(String baseUrl, boolean isDebug) {
            mBaseUrl = baseUrl;
            mIsDebug = isDebug;
        }

        public RetrofitAuthClientInterface create() {
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            if (mIsDebug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // The BODY level logs request and response lines, headers and full bodies.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpBuilder.addInterceptor(logging);
            }
            OkHttpClient httpClient = httpBuilder
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(mBaseUrl)
                    .client(httpClient)
                    .build()
                    .create(RetrofitAuthClientInterface.class);
        }
    }
}
