package com.calnolin.android.core.web.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request of a new access token for the refresh token of an earlier sign-in.
 */
public class RefreshTokenRequest {
    @SerializedName("grant_type")
    private String grantType = "refresh_token";

    @SerializedName("refresh_token")
    private String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
