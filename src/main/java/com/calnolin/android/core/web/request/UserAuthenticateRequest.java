package com.calnolin.android.core.web.request;

import com.google.gson.annotations.SerializedName;

/**
 * Token request of a user signing in with e-mail and password.
 */
public class UserAuthenticateRequest {
    @SerializedName("grant_type")
    private String grantType = "password";

    @SerializedName("username")
    private String userName;

    @SerializedName("password")
    private String password;

    public UserAuthenticateRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
