/*
 * Joins the authentication calls with the users-service calls inherited from ProfilesUsersClient,
 * so one implementation serves both. Each call returns an AuthenticateResponse or throws
 * NetworkException, which UsersController turns into a UserException for the user calls.
 */
package com.calnolin.android.profiles.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.web.request.ApplicationAuthenticateRequest;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GoogleAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;

/**
 * One client for both the authorization server and the users service.
 */
public interface ProfilesClient extends ProfilesUsersClient {
    AuthenticateResponse authenticate(ApplicationAuthenticateRequest request) throws NetworkException;

    AuthenticateResponse authenticate(UserAuthenticateRequest request) throws NetworkException;

    /**
     * The provider name travels alongside the provider-specific request; the two social overloads
     * differ only in their request type.
     */
    AuthenticateResponse authenticate(String providerName, FacebookAuthenticateRequest request) throws NetworkException;

    AuthenticateResponse authenticate(String providerName, GoogleAuthenticateRequest request) throws NetworkException;

    AuthenticateResponse refreshToken(RefreshTokenRequest request) throws NetworkException;
}
