package com.calnolin.android.core.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.web.request.ApplicationAuthenticateRequest;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GoogleAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;

/**
 * Client of the authorization server: grants tokens to the application, to users (e-mail and
 * password, or a token of a sign-in provider) and refreshes them.
 */
public interface AuthClient {
    AuthenticateResponse authenticate(ApplicationAuthenticateRequest request) throws NetworkException;

    AuthenticateResponse authenticate(UserAuthenticateRequest request) throws NetworkException;

    AuthenticateResponse authenticate(String providerName, FacebookAuthenticateRequest request) throws NetworkException;

    AuthenticateResponse authenticate(String providerName, GoogleAuthenticateRequest request) throws NetworkException;

    AuthenticateResponse refreshToken(RefreshTokenRequest request) throws NetworkException;
}
