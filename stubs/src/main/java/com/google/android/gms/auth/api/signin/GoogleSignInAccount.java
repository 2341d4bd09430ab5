/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount of Google Play services
 * auth: the signed-in Google account.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {

    private final String mEmail;
    private final String mIdToken;

    GoogleSignInAccount(String email, String idToken) {
        mEmail = email;
        mIdToken = idToken;
    }

    /**
     * @return the e-mail address, when the options asked for it.
     */
    public String getEmail() {
        return mEmail;
    }

    /**
     * @return the id token, when the options asked for one.
     */
    public String getIdToken() {
        return mIdToken;
    }
}
