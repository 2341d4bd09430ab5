/*
 * Declares the blocking review operations: paged listing for a listing id, the current user's
 * reviews, fetching one review, and adding, editing and deleting reviews. Each method maps a
 * request object to its response and reports transport failures as NetworkException.
 * RetrofitReviewsClient implements each with one HTTP call.
 */
package com.calnolin.android.reviewssdk.web;

import com.calnolin.android.core.exceptions.NetworkException;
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

public interface ReviewsClient {
    GetReviewsResponse getReviews(GetReviewsRequest request) throws NetworkException;

    AddReviewResponse addReview(AddReviewRequest request) throws NetworkException;

    DeleteReviewResponse deleteReview(DeleteReviewRequest request) throws NetworkException;

    GetReviewResponse getReview(GetReviewRequest request) throws NetworkException;

    EditReviewResponse editReview(EditReviewRequest request) throws NetworkException;

    /**
     * Reuses GetReviewsRequest. The Retrofit implementation sends it to the "me" endpoint with the
     * same rule as getReviews: a page size or number of zero is omitted.
     */
    GetReviewsResponse getUserReviews(GetReviewsRequest request) throws NetworkException;
}
