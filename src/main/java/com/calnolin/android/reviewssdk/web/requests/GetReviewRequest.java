/*
 * Wraps only the id of a single review to fetch, fixed at construction.
 */
package com.calnolin.android.reviewssdk.web.requests;

public class GetReviewRequest {

    private int reviewId;

    public GetReviewRequest(int reviewId) {
        this.reviewId = reviewId;
    }

    public int getReviewId() {
        return reviewId;
    }
}
