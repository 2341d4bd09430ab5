/*
 * A rated review of a listing, mapped to and from JSON by Gson through the keys Id, Title, Body,
 * Rating and ListingId. The constructor sets all five fields and the getters return them
 * unchanged; with no setters, a review's values are fixed once it is built.
 */
package com.calnolin.android.reviewssdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * <h1>Review</h1>
 * <p>
 * Review class, a rated review of a listing.
 * </p>
 */
public class Review {

    /* Constants and Members
     * ================================================================================================================ */

    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Title")
    private String title;
    @SerializedName(value = "Body")
    private String body;
    /**
     * The rating is stored as given: nothing here checks its range, and a missing Rating key
     * leaves 0.
     */
    @SerializedName(value = "Rating")
    private int rating;
    @SerializedName(value = "ListingId")
    private int listingId;


    /* Implementation
     * ================================================================================================================ */

    public Review(int id, String title, String body, int rating, int listingId) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.rating = rating;
        this.listingId = listingId;
    }

    /* Get Objects
     * ================================================================================================================ */
    public int getId() {
        return id;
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
