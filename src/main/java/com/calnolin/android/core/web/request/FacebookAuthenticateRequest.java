package com.calnolin.android.core.web.request;

import com.google.gson.annotations.SerializedName;

/**
 * Token request of a user signed in with Facebook: the access token Facebook gave the app.
 */
public class FacebookAuthenticateRequest {
    @SerializedName("access_token")
    private String accessToken;

    public FacebookAuthenticateRequest(String accessToken) {
        this.accessToken = accessToken;
    }
}
