/*
 * Holds the title, body and listing id for adding a note. Gson writes them under the JSON keys
 * Title, Body and ListingId, and the getters only read back what the constructor set.
 */
package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class AddNoteRequest {

    @SerializedName("Title")
    private String title;

    @SerializedName("Body")
    private String body;

    @SerializedName("ListingId")
    private int listingId;

    public AddNoteRequest(String title, String body, int listingId) {
        this.title = title;
        this.body = body;
        this.listingId = listingId;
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
