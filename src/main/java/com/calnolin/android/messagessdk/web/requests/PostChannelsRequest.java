/*
 * Request body for creating a channel. The application id and channel name go out under the JSON
 * keys ApplicationId and Name.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class PostChannelsRequest {
    @SerializedName("ApplicationId")
    private int applicationId;

    @SerializedName("Name")
    private String name;

    public PostChannelsRequest(int applicationId, String name) {
        this.applicationId = applicationId;
        this.name = name;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public String getName() {
        return name;
    }
}
