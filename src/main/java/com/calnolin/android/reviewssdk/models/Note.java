/*
 * A user's note on a listing, mapped to and from JSON by Gson through the keys Id, Title, Body and
 * ListingId. The constructor sets all four fields and the getters return them unchanged; there are
 * no setters, so a note's values are fixed once it is built.
 */
package com.calnolin.android.reviewssdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * <h1>Note</h1>
 * <p>
 * Note class, a note the user wrote on a listing.
 * </p>
 */
public class Note {

    /* Constants and Members
     * ================================================================================================================ */

    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Title")
    private String title;
    @SerializedName(value = "Body")
    private String body;
    /**
     * ListingId ties the note to the listing it was written on; if the key is absent from the
     * JSON, Gson leaves the int at 0.
     */
    @SerializedName(value = "ListingId")
    private int listingId;


    /* Implementation
     * ================================================================================================================ */

    public Note(int id, String title, String body, int listingId) {
        this.id = id;
        this.title = title;
        this.body = body;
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

    public int getListingId() {
        return listingId;
    }
}
