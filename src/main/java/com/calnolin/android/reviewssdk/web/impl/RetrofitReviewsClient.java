/*
 * Adapts ReviewsClient onto RetrofitClient. It extracts review ids into URL paths and turns paging
 * values into optional query parameters. It sends add and edit requests whole as JSON bodies.
 * Every call runs synchronously on the calling thread through executeCall, which returns the
 * parsed body.
 */
package com.calnolin.android.reviewssdk.web.impl;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.web.ReviewsClient;
import com.calnolin.android.reviewssdk.web.requests.AddReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.EditReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.GetReviewRequest;
import com.calnolin.android.reviewssdk.web.requests.GetReviewsRequest;
import com.calnolin.android.reviewssdk.web.responses.AddReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.DeleteReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.EditReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.GetReviewResponse;
import com.calnolin.android.reviewssdk.web.responses.GetReviewsResponse;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;

public class RetrofitReviewsClient implements ReviewsClient {

    private RetrofitClient mClient;

    @Inject
    public RetrofitReviewsClient(RetrofitClient client) {
        mClient = client;
    }

    @Override
    public GetReviewsResponse getReviews(GetReviewsRequest request) throws NetworkException {
        // Zero paging values become null so that Retrofit omits them and the server applies its
        // own defaults. For example, pageSize 0, pageNumber 3 and listingId 12 produce
        // "?pageNumber=3&listingId=12". listingId is always sent, even when zero.
        return executeCall(mClient.getReviews(
                (request.getPageSize() == 0) ? null : request.getPageSize(),
                (request.getPageNumber() == 0) ? null : request.getPageNumber(),
                (request.getListingId())));
    }

    @Override
    public AddReviewResponse addReview(AddReviewRequest request) throws NetworkException {
        return executeCall(mClient.addReview(request));
    }

    @Override
    public DeleteReviewResponse deleteReview(DeleteReviewRequest request) throws NetworkException {
        return executeCall(mClient.deleteReview(request.getReviewId()));
    }

    @Override
    public GetReviewResponse getReview(GetReviewRequest request) throws NetworkException {
        return executeCall(mClient.getReview(request.getReviewId()));
    }

    @Override
    public EditReviewResponse editReview(EditReviewRequest request) throws NetworkException {
        // The request is both the JSON body and the source of the reviewId path segment.
        return executeCall(mClient.editReview(request, request.getReviewId()));
    }

    @Override
    public GetReviewsResponse getUserReviews(GetReviewsRequest request) throws NetworkException {
        // Uses the same zero-to-null paging rule as getReviews, but sends the call to the current
        // user's endpoint.
        return executeCall(mClient.getUserReviews(
                (request.getPageSize() == 0) ? null : request.getPageSize(),
                (request.getPageNumber() == 0) ? null : request.getPageNumber(),
                (request.getListingId())));
    }

    /**
     * Blocks until the server replies. Only IOException is converted, into NetworkException with
     * the cause kept. A non-2xx reply returns null from body() rather than throwing.
     */
    private <T> T executeCall(final Call<T> call) throws NetworkException {
        T result;
        try {
            final retrofit2.Response<T> response = call.execute();
            result = response.body();
        } catch (IOException e) {
            throw new NetworkException(e.getMessage(), e);
        }
        return result;
    }
}
