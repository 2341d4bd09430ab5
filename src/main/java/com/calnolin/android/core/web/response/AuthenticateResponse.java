/*
 * Token grant read by Gson from the server's JSON; absent fields stay null, and expiresIn stays 0.
 * AuthorizationController stores all four and turns expiresIn seconds into an expiry time, so 3600
 * becomes now plus 3,600,000 ms.
 */
package com.calnolin.android.core.web.response;

import com.google.gson.annotations.SerializedName;

/**
 * Tokens granted by the authorization server; {@code expires_in} is in seconds.
 */
public class AuthenticateResponse {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
