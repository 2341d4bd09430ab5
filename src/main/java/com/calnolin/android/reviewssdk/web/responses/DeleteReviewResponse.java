/*
 * Maps the reply's WasSuccessful key onto the success field, which isSuccess returns as it stands,
 * without change.
 */
package com.calnolin.android.reviewssdk.web.responses;

import com.google.gson.annotations.SerializedName;

public class DeleteReviewResponse {
    @SerializedName("WasSuccessful")
    private boolean success;

    public DeleteReviewResponse(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
