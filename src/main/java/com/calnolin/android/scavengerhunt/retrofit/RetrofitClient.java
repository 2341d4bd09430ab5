package com.calnolin.android.scavengerhunt.retrofit;

import com.calnolin.android.scavengerhunt.web.requests.FinishCheckInTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishQuestionTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishScanTaskRequest;
import com.calnolin.android.scavengerhunt.web.responses.FinishCheckInTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishQuestionTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishScanTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishSnapResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerCategoriesResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerHuntTasksResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerHuntsResponse;
import com.calnolin.android.scavengerhunt.web.responses.JoinScavengerHuntResponse;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitClient {

    /**
     * A null categoryId leaves that parameter out, each interests element adds its own repeated
     * interests parameter, and an empty array adds none.
     */
    @GET("/api/v1/scavenger-hunts")
    Call<GetScavengerHuntsResponse> getScavengerHunts(@Query("categoryId") Integer categoryId, @Query("pageSize") int pageSize,
                                                      @Query("pageNumber") int pageNumber, @Query("interests") String... interests);

    @GET("/api/v1/me/scavenger-hunts")
    Call<GetScavengerHuntsResponse> getUserScavengerHunts(@Query("categoryId") Integer categoryId, @Query("pageSize") int pageSize,
                                                          @Query("pageNumber") int pageNumber, @Query("interests") String... interests);

    @POST("/api/v1/me/scavenger-hunts/{scavengerHuntId}/joining")
    Call<JoinScavengerHuntResponse> joinScavengerHunt(@Path("scavengerHuntId") int scavengerHuntId);

    /**
     * Boxed page parameters let callers pass null to omit them from the query string.
     */
    @GET("/api/v1/me/scavenger-hunts/{ScavengerHuntId}/tasks")
    Call<GetScavengerHuntTasksResponse> getScavengerHuntTasks(@Path("ScavengerHuntId") int scavengerHuntId,
                                                              @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);

    /**
     * The Gson converter serializes the body object to JSON.
     */
    @PUT("/api/v1/me/scavenger-hunts/{ScavengerHuntId}/questions/{TaskId}")
    Call<FinishQuestionTaskResponse> finishQuestionTask(@Path("ScavengerHuntId") int scavengerHuntId,
                                                        @Path("TaskId") int taskId, @Body FinishQuestionTaskRequest body);

    @PUT("/api/v1/me/scavenger-hunts/{ScavengerHuntId}/check-ins/{TaskId}")
    Call<FinishCheckInTaskResponse> finishCheckInTask(@Path("ScavengerHuntId") int scavengerHuntId,
                                                      @Path("TaskId") int taskId, @Body FinishCheckInTaskRequest body);

    /**
     * The first part name smuggles a quoted filename into the Content-Disposition header, so the
     * server sees a part named file with filename upload.jpg. Both parts are raw RequestBody
     * values and do not pass through Gson.
     */
    @Multipart
    @POST("/api/v1/me/scavenger-hunts/{ScavengerHuntId}/snaps/{TaskId}")
    Call<FinishSnapResponse> finishSnapTask(@Path("ScavengerHuntId") int scavengerHuntId, @Path("TaskId") int taskId,
                                            @Part("file\"; filename=\"upload.jpg") RequestBody file, @Part("body") RequestBody body);

    @PUT("/api/v1/me/scavenger-hunts/{ScavengerHuntId}/scans/{TaskId}")
    Call<FinishScanTaskResponse> finishScanTask(@Path("ScavengerHuntId") int scavengerHuntId, @Path("TaskId") int taskId,
                                                @Body FinishScanTaskRequest body);

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("/api/v1/categories")
    Call<GetScavengerCategoriesResponse> getCategories(@QueryMap Map<String, Object> options);

    class Factory{

        private boolean mIsDebug;
        private Interceptor mRequestInterceptor;

        private String mBaseUrl;

        public Factory(String baseUrl, boolean isDebug, Interceptor interceptor) {
            mBaseUrl = baseUrl;
            mIsDebug = isDebug;
            mRequestInterceptor = interceptor;
        }

        /**
         * Each call builds a separate Retrofit and OkHttpClient, so clients from different calls
         * do not share connection pools.
         */
        public RetrofitClient create() {
            Retrofit.Builder builder = new Retrofit.Builder();

            builder.addConverterFactory(GsonConverterFactory.create());
            // Throws IllegalArgumentException if the URL cannot be parsed or its path does not end
            // in a slash.
            builder.baseUrl(mBaseUrl);
            builder.client(createHttpClient());

            return builder.build().create(RetrofitClient.class);
        }

        private OkHttpClient createHttpClient() {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

            // BODY level logs headers plus full request and response bodies, which includes whole
            // snap uploads, so only debug builds get it.
            if(mIsDebug) {
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                okHttpBuilder.addInterceptor(httpLoggingInterceptor);
            }

            // This is added after the logger, so the logger sees each request before this
            // interceptor changes it and never logs headers this interceptor adds.
            if(mRequestInterceptor != null) {
                okHttpBuilder.addInterceptor(mRequestInterceptor);
            }

            return okHttpBuilder.build();
        }
    }

}
