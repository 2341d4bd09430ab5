/*
 * Stand-in for com.facebook.AccessToken of the Facebook SDK: the token a log in grants, and the
 * user it belongs to.
 */
package com.facebook;

public final class AccessToken {

    private final String mToken;
    private final String mUserId;

    public AccessToken(String token, String userId) {
        mToken = token;
        mUserId = userId;
    }

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }
}
