/*
 * Adds no fields of its own and reuses Review's five-argument constructor, so one fetched review
 * is read as a plain Review.
 */
package com.calnolin.android.reviewssdk.web.responses;

import com.calnolin.android.reviewssdk.models.Review;

public class GetReviewResponse extends Review {
    public GetReviewResponse(int id, String title, String body, int rating, int listingId) {
        super(id, title, body, rating, listingId);
    }
}
