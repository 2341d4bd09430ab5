package com.calnolin.danapoint.controllers.stayconnected.web.response;

import com.google.gson.annotations.SerializedName;

/**
 * The form service's answer to one submitted entry; its status is "ERROR" when the entry was
 * refused.
 */
public class SubmitFormResponse {

    @SerializedName("Status")
    private String mStatus;

    public SubmitFormResponse(String status) {
        mStatus = status;
    }

    public String getStatus() {
        return mStatus;
    }
}
