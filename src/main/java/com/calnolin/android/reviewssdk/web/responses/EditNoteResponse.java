/*
 * Maps the reply's WasSuccessful key onto the success field, which isSuccess returns without
 * change.
 */
package com.calnolin.android.reviewssdk.web.responses;

import com.google.gson.annotations.SerializedName;

public class EditNoteResponse {
    @SerializedName("WasSuccessful")
    private boolean success;

    public EditNoteResponse(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
