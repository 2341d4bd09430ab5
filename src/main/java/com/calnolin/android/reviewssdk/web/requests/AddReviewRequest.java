/*
 * Holds a new review's title, body, rating and target listing id, which Gson serializes under the
 * keys Title, Body, Rating and ListingId. The constructor sets the fields once and after that they
 * are only read; no range is enforced on the rating here.
 */
package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class AddReviewRequest {

    @SerializedName("Title")
    private String title;

    @SerializedName("Body")
    private String body;

    @SerializedName("Rating")
    private int rating;

    @SerializedName("ListingId")
    private int listingId;

    public AddReviewRequest(String title, String body, int rating, int listingId) {
        this.title = title;
        this.body = body;
        this.rating = rating;
        this.listingId = listingId;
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

    public int getListingId() {
        return listingId;
    }
}
