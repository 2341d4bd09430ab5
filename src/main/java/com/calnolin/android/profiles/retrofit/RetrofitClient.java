/*
 * Declares the Retrofit description of the user-profile HTTP endpoints and a Factory that turns it
 * into a working client. The Factory keeps a base URL, a debug flag and an optional interceptor,
 * and createUsersClient uses them to build an OkHttpClient and a Retrofit instance, then asks
 * Retrofit for an implementation of the endpoint interface. Each endpoint method returns an
 * unexecuted Call, so the caller decides when and how to run it.
 */
package com.calnolin.android.profiles.retrofit;

import com.calnolin.android.profiles.models.User;
import com.calnolin.android.profiles.web.request.CreateUserRequest;
import com.calnolin.android.profiles.web.request.EditAdministrativeRequest;
import com.calnolin.android.profiles.web.request.EditUserRequest;
import com.calnolin.android.profiles.web.request.ResetPasswordRequest;
import com.calnolin.android.profiles.web.request.UpdatePasswordRequest;
import com.calnolin.android.profiles.web.response.CreateUserResponse;
import com.calnolin.android.profiles.web.response.DeleteUserResponse;
import com.calnolin.android.profiles.web.response.EditUserResponse;
import com.calnolin.android.profiles.web.response.ResetPasswordResponse;
import com.calnolin.android.profiles.web.response.UpdatePasswordResponse;
import com.calnolin.android.profiles.web.response.UpdateUserImageResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface RetrofitClient {
    /**
     * Every path starts with "/", so Retrofit resolves it against the host of the base URL and
     * drops any path segments the base URL carries.
     */
    interface RetrofitUserClient {
        @GET("/api/v1/users/me")
        Call<User> getCurrentUser();

        @POST("/api/v1/users")
        Call<CreateUserResponse> createUser(@Body CreateUserRequest createUserRequest);

        @DELETE("/api/v1/users/me")
        Call<DeleteUserResponse> deleteUser();

        @POST("/api/v1/passwords/reset-token")
        Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest request);

        /**
         * Uses the same verb and path as editUser; only the type of the JSON body sent differs.
         */
        @PUT("/api/v1/users/me")
        Call<EditUserResponse> editAdministrative(@Body EditAdministrativeRequest request);

        @PUT("/api/v1/users/me")
        Call<EditUserResponse> editUser(@Body EditUserRequest request);

        /**
         * The part name embeds a closing quote and a filename, so the multipart header comes out
         * as name="file"; filename="pp.png" whatever the real file is called.
         */
        @Multipart
        @POST("/api/v1/users/me/profile-image")
        Call<UpdateUserImageResponse> updateUserImage(@Part("file\"; filename=\"pp.png\" ") RequestBody part);

        @PUT("/api/v1/users/me/password")
        Call<UpdatePasswordResponse> updatePassword(@Body UpdatePasswordRequest request);
    }

    /**
     * Holds the settings for a client; the Retrofit and OkHttp objects are built from them on
     * demand.
     */
    class Factory {
        private boolean mIsDebug;
        private String mBaseUrl;
        private Interceptor mCustomInterceptor;

        public Factory(String baseUrl, boolean isDebug, Interceptor customInterceptor) {
            mBaseUrl = baseUrl;
            mIsDebug = isDebug;
            mCustomInterceptor = customInterceptor;
        }

        /**
         * Passes a null interceptor, so the built client gets no custom interceptor.
         */
        public Factory(String url, boolean isDebug) {
            this(url, isDebug, null);
        }

        /**
         * Builds a new OkHttpClient and Retrofit on every call; nothing is cached between calls.
         */
        public RetrofitUserClient createUsersClient() {
            return createRetrofit(mCustomInterceptor).create(RetrofitUserClient.class);
        }

        private Retrofit createRetrofit(Interceptor customInterceptor) {
            Retrofit.Builder builder = new Retrofit.Builder();

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            // The logging interceptor is added before the custom one, so it logs the request
            // before the custom interceptor has changed it.
            if (mIsDebug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // set your desired log level
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpBuilder.addInterceptor(logging);
            }
            if (customInterceptor != null) {
                httpBuilder.addInterceptor(customInterceptor);
            }
            // Connect, read and write timeouts are each one minute.
            OkHttpClient httpClient = httpBuilder
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            // Gson serializes @Body arguments to JSON and parses successful response bodies into
            // the declared return types.
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.baseUrl(mBaseUrl);
            builder.client(httpClient);
            return builder.build();
        }
    }
}
