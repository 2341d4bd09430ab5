/*
 * Carries a review edit: title, body and rating go into the JSON under Title, Body and Rating,
 * while the review id is kept for the caller through its getter.
 */
package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class EditReviewRequest {
    /**
     * Transient keeps Gson from writing the id into the request body; without it Gson would
     * include the field in the JSON.
     */
    private transient int reviewId;

    @SerializedName("Title")
    private String title;

    @SerializedName("Body")
    private String body;

    @SerializedName("Rating")
    private int rating;

    public EditReviewRequest(String title, String body, int rating, int reviewId) {
        this.title = title;
        this.body = body;
        this.rating = rating;
        this.reviewId = reviewId;
    }

    public int getReviewId() {
        return reviewId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public int getRating() {
        return rating;
    }
}
