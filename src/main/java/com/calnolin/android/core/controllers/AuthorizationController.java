package com.calnolin.android.core.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.calnolin.android.core.exceptions.AuthorizationException;
import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GoogleAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;

/**
 * Signs the user in and out and keeps the session's tokens in the shared preferences, so that
 * every instance, and every launch, sees the same session. An expired access token is refreshed
 * before it is handed to a request.
 */
public class AuthorizationController {
    private static final String PREFERENCES_NAME = "AuthorizationPreferences";
    private static final String PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN";
    private static final String PREF_TOKEN_TYPE = "PREF_TOKEN_TYPE";
    private static final String PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN";
    private static final String PREF_EXPIRES_AT = "PREF_EXPIRES_AT";

    private static final String FACEBOOK_PROVIDER = "facebook";
    private static final String GOOGLE_PROVIDER = "google";
    private static final String DEFAULT_TOKEN_TYPE = "Bearer";

    /**
     * A token this close to its expiry is refreshed first, so that it does not expire on its way.
     */
    private static final long EXPIRY_MARGIN_MILLIS = 1000;

    private static final Object LOCK = new Object();

    private SharedPreferences mPreferences;
    private AuthClient mAuthClient;

    public AuthorizationController(Context context, AuthClient authClient) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        mAuthClient = authClient;
    }

    //region Sign in and out

    public void login(String userName, String password) throws AuthorizationException {
        try {
            saveSession(mAuthClient.authenticate(new UserAuthenticateRequest(userName, password)));
        } catch (NetworkException e) {
            throw new AuthorizationException(e.getMessage(), e);
        }
    }

    /**
     * @param accessToken  the access token Facebook gave the app
     * @param providerName the server's name of the provider, null for "facebook"
     */
    public void facebookLogin(String accessToken, @Nullable String providerName) throws AuthorizationException {
        try {
            saveSession(mAuthClient.authenticate(providerName != null ? providerName : FACEBOOK_PROVIDER,
                    new FacebookAuthenticateRequest(accessToken)));
        } catch (NetworkException e) {
            throw new AuthorizationException(e.getMessage(), e);
        }
    }

    /**
     * @param idToken      the id token Google gave the app
     * @param providerName the server's name of the provider, null for "google"
     */
    public void googleLogIn(String idToken, @Nullable String providerName) throws AuthorizationException {
        try {
            saveSession(mAuthClient.authenticate(providerName != null ? providerName : GOOGLE_PROVIDER,
                    new GoogleAuthenticateRequest(idToken)));
        } catch (NetworkException e) {
            throw new AuthorizationException(e.getMessage(), e);
        }
    }

    public boolean isLoggedIn() {
        return mPreferences.getString(PREF_ACCESS_TOKEN, null) != null;
    }

    public void logOut() {
        synchronized (LOCK) {
            mPreferences.edit().clear().apply();
        }
    }

    //endregion

    //region Tokens

    /**
     * The value of the Authorization header for the signed-in user, refreshing the access token
     * first when it has expired; null when nobody is signed in.
     */
    @Nullable
    String getAuthorizationHeader() {
        synchronized (LOCK) {
            if (!isLoggedIn()) {
                return null;
            }
            if (System.currentTimeMillis() + EXPIRY_MARGIN_MILLIS >= mPreferences.getLong(PREF_EXPIRES_AT, 0)) {
                refresh();
            }
            String accessToken = mPreferences.getString(PREF_ACCESS_TOKEN, null);
            if (accessToken == null) {
                return null;
            }
            return mPreferences.getString(PREF_TOKEN_TYPE, DEFAULT_TOKEN_TYPE) + " " + accessToken;
        }
    }

    /**
     * Trades the refresh token for a new access token. When the server refuses it the session is
     * over and is cleared; when the server can't be reached the session is kept.
     */
    private void refresh() {
        String refreshToken = mPreferences.getString(PREF_REFRESH_TOKEN, null);
        try {
            saveSession(mAuthClient.refreshToken(new RefreshTokenRequest(refreshToken)));
        } catch (NetworkException e) {
            e.printStackTrace();
            if (e.getError() != null) {
                logOut();
            }
        }
    }

    private void saveSession(AuthenticateResponse response) {
        synchronized (LOCK) {
            mPreferences.edit()
                    .putString(PREF_ACCESS_TOKEN, response.getAccessToken())
                    .putString(PREF_TOKEN_TYPE, response.getTokenType())
                    .putString(PREF_REFRESH_TOKEN, response.getRefreshToken())
                    .putLong(PREF_EXPIRES_AT, System.currentTimeMillis() + response.getExpiresIn() * 1000)
                    .apply();
        }
    }

    //endregion
}
