/*
 * Holds the body that BaseCredentialsController.refreshCredentials builds from stored credentials
 * and posts through the token client; Gson writes each field under its snake_case key.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body exchanging a refresh token for a new access token; grant_type is always "refresh_token".
 */
public class PostRefreshTokenRequest {

    /**
     * Set at declaration rather than by the constructor, so callers never pass the grant type.
     */
    @SerializedName("grant_type")
    private String grantType = "refresh_token";

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * BaseCredentialsController fills this from the stored credentials' client id, which is the
     * application id saved when the token was first requested; the secret is likewise the saved
     * api key.
     */
    @SerializedName("client_id")
    private int clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    public PostRefreshTokenRequest(String refreshToken, int clientId, String clientSecret) {
        this.refreshToken = refreshToken;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
