/*
 * Wraps only the id of the review to delete, fixed at construction, with no setter.
 */
package com.calnolin.android.reviewssdk.web.requests;

public class DeleteReviewRequest {
    private int reviewId;

    public DeleteReviewRequest(int reviewId) {
        this.reviewId = reviewId;
    }

    public int getReviewId() {
        return reviewId;
    }
}
