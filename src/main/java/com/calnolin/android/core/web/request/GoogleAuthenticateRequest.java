package com.calnolin.android.core.web.request;

import com.google.gson.annotations.SerializedName;

/**
 * Token request of a user signed in with Google: the id token Google gave the app.
 */
public class GoogleAuthenticateRequest {
    @SerializedName("id_token")
    private String idToken;

    public GoogleAuthenticateRequest(String idToken) {
        this.idToken = idToken;
    }
}
