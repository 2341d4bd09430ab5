package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Credentials for getting an access token; grant_type is always "application".
 */
public class PostAccessTokenRequest {

    @SerializedName("grant_type")
    private String grantType = "application";

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    public PostAccessTokenRequest(int clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getGrantType() {
        return grantType;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Builds a form-encoded body, e.g. grant_type=application&client_id=7&client_secret=s; the
     * values are appended without URL-encoding.
     */
    public String toRequestBody() {
        StringBuilder sb = new StringBuilder();
        sb.append("grant_type=");
        sb.append(grantType);
        sb.append("&client_id=");
        sb.append(clientId);
        sb.append("&client_secret=");
        sb.append(clientSecret);

        return sb.toString();
    }
}
