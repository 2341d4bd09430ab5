/*
 * Body of the client-credentials token request: Gson writes the fields under their SerializedName
 * keys, and the fixed grant_type lets the shared token path tell it apart from password and
 * refresh requests.
 */
package com.calnolin.android.core.web.request;

import com.google.gson.annotations.SerializedName;

/**
 * Token request of the application itself, with its client credentials.
 */
public class ApplicationAuthenticateRequest {
    @SerializedName("grant_type")
    private String grantType = "client_credentials";

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    public ApplicationAuthenticateRequest(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
