/*
 * Maps the reply's Id key to an int, exposed through its single getter.
 */
package com.calnolin.android.reviewssdk.web.responses;

import com.google.gson.annotations.SerializedName;

public class AddNoteResponse {
    @SerializedName("Id")
    private int id;

    public AddNoteResponse(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
