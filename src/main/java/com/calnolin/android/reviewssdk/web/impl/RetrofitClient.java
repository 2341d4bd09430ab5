/*
 * Describes the REST endpoints as a Retrofit interface, and builds a live implementation through
 * the nested Factory. Factory wires a base URL, a Gson converter and an OkHttp client into
 * Retrofit. The client carries an optional caller-supplied interceptor and, in debug mode, a
 * body-level logger. The Retrofit*Client wrappers get an instance of this interface and turn their
 * request objects into these calls. They then execute the returned Call synchronously.
 */
package com.calnolin.android.reviewssdk.web.impl;

import com.calnolin.android.reviewssdk.web.requests.AddNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.AddPageFeedbackRequest;
import com.calnolin.android.reviewssdk.web.requests.AddReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.EditNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.EditReviewRequest;
import com.calnolin.android.reviewssdk.web.responses.AddNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.AddPageFeedbackResponse;
import com.calnolin.android.reviewssdk.web.responses.AddReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.DeleteNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.DeleteReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.EditNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.EditReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.GetNotesResponse;
import com.calnolin.android.reviewssdk.web.responses.GetReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.GetReviewsResponse;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitClient {

    /**
     * Both paging values are primitive ints, so they are always put in the query string, even when
     * zero.
     */
    @GET("/api/v1/notes")
    Call<GetNotesResponse> getNotes(@Query("pageSize") int pageSize,
                                    @Query("pageNumber") int pageNumber);

    /**
     * The paging values are boxed so that a null can be passed, and Retrofit leaves a null query
     * parameter out of the URL. listingId is a primitive and is always sent.
     */
    @GET("/api/v1/reviews")
    Call<GetReviewsResponse> getReviews(@Query("pageSize") Integer pageSize,
                                        @Query("pageNumber") Integer pageNumber,
                                        @Query("listingId") int listingId);

    @GET("/api/v1/reviews/me")
    Call<GetReviewsResponse> getUserReviews(@Query("pageSize") Integer pageSize,
                                            @Query("pageNumber") Integer pageNumber,
                                            @Query("listingId") int listingId);

    /**
     * Paths that begin with "/" resolve against the host of the base URL, so any path segment in
     * the base URL is dropped.
     */
    @GET("/api/v1/reviews/{reviewId}")
    Call<GetReviewResponse> getReview(@Path("reviewId") int reviewId);

    @POST("/api/v1/notes")
    Call<AddNoteResponse> addNote(@Body AddNoteRequest request);

    @POST("/api/v1/reviews")
    Call<AddReviewResponse> addReview(@Body AddReviewRequest request);

    @POST("/api/v1/page-feedbacks")
    Call<AddPageFeedbackResponse> addPageFeedback(@Body AddPageFeedbackRequest request);

    /**
     * The request object is serialized to JSON by Gson as the body, and reviewId fills the
     * {reviewId} placeholder in the path.
     */
    @PUT("/api/v1/reviews/{reviewId}")
    Call<EditReviewResponse> editReview(@Body EditReviewRequest request, @Path("reviewId") int reviewId);

    @DELETE("/api/v1/reviews/{reviewId}")
    Call<DeleteReviewResponse> deleteReview(@Path("reviewId") int reviewId);

    @PUT("/api/v1/notes/{noteId}")
    Call<EditNoteResponse> editNote(@Body EditNoteRequest request, @Path("noteId") int noteId);

    @DELETE("/api/v1/notes/{noteId}")
    Call<DeleteNoteResponse> deleteNote(@Path("noteId") int noteId);


    /**
     * Holds the settings given to its constructor. Each call to create() builds a new Retrofit
     * instance and a new OkHttpClient from them.
     */
    class Factory {
        private String mBaseUrl;

        private Interceptor mInterceptor;

        private boolean mDebug;

        /**
         * A null interceptor is allowed and is simply skipped. Retrofit requires a valid baseUrl,
         * so a null or malformed value fails when create() runs, not here.
         */
        public Factory(final String baseUrl, final boolean debug,
                          final Interceptor interceptor) {
            mBaseUrl = baseUrl;
            mDebug = debug;
            mInterceptor = interceptor;
        }

        /**
         * Gson handles the JSON in both directions for every endpoint. The returned object is a
         * Retrofit proxy, and each method call yields an unexecuted Call.
         */
        public RetrofitClient create() {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(mBaseUrl);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(createHttpClient());
            final Retrofit retrofit = builder.build();
            return retrofit.create(RetrofitClient.class);
        }

        /**
         * The custom interceptor is added before the logger. Application interceptors run in the
         * order they are added, so the debug log shows requests as already changed by the custom
         * interceptor.
         */
        private OkHttpClient createHttpClient() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (mInterceptor != null) {
                builder.addInterceptor(mInterceptor);
            }
            if (mDebug) {
                // Logs full request and response bodies in debug mode
                final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            return builder.build();
        }
    }

}
