/*
 * Implements ProfilesClient by passing every call straight to one of two delegates. Authentication
 * and token refresh go to an AuthClient, and user-account operations go to a ProfilesUsersClient.
 * Each method returns the delegate's result unchanged, and any NetworkException the delegate
 * throws reaches the caller directly. The class keeps no state beyond the two delegate references.
 */
package com.calnolin.android.profiles.retrofit;

import android.support.annotation.NonNull;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.core.web.request.ApplicationAuthenticateRequest;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GoogleAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;
import com.calnolin.android.profiles.web.ProfilesClient;
import com.calnolin.android.profiles.web.ProfilesUsersClient;
import com.calnolin.android.profiles.web.request.CreateUserRequest;
import com.calnolin.android.profiles.web.request.EditAdministrativeRequest;
import com.calnolin.android.profiles.web.request.EditUserRequest;
import com.calnolin.android.profiles.web.request.GetCurrentUserRequest;
import com.calnolin.android.profiles.web.request.ResetPasswordRequest;
import com.calnolin.android.profiles.web.request.UpdatePasswordRequest;
import com.calnolin.android.profiles.web.request.UpdateUserImageRequest;
import com.calnolin.android.profiles.web.response.CreateUserResponse;
import com.calnolin.android.profiles.web.response.DeleteUserResponse;
import com.calnolin.android.profiles.web.response.EditUserResponse;
import com.calnolin.android.profiles.web.response.GetCurrentUserResponse;
import com.calnolin.android.profiles.web.response.ResetPasswordResponse;
import com.calnolin.android.profiles.web.response.UpdatePasswordResponse;
import com.calnolin.android.profiles.web.response.UpdateUserImageResponse;

public class RetrofitProfilesClient implements ProfilesClient {
    /**
     * Receives the authenticate and refreshToken calls.
     */
    private AuthClient mAuthClient;
    /**
     * Receives the create, delete, read, edit, image and password calls.
     */
    private ProfilesUsersClient mProfilesUsersClient;

    /**
     * Both references are stored as given, without checks; a null one fails only when one of its
     * methods is first called.
     */
    public RetrofitProfilesClient(AuthClient authClient, ProfilesUsersClient profilesUsersClient) {
        mAuthClient = authClient;
        mProfilesUsersClient = profilesUsersClient;
    }

    /**
     * Application-level authentication is handed to the auth delegate with the same request
     * object.
     */
    @Override
    public AuthenticateResponse authenticate(ApplicationAuthenticateRequest request) throws NetworkException {
        return mAuthClient.authenticate(request);
    }

    @Override
    public AuthenticateResponse authenticate(UserAuthenticateRequest request) throws NetworkException {
        return mAuthClient.authenticate(request);
    }

    /**
     * The provider name and the Facebook request both reach the auth delegate unchanged; which
     * provider names are accepted is up to that delegate.
     */
    @Override
    public AuthenticateResponse authenticate(String providerName, FacebookAuthenticateRequest request) throws NetworkException {
        return mAuthClient.authenticate(providerName, request);
    }

    @Override
    public AuthenticateResponse authenticate(String providerName, GoogleAuthenticateRequest request) throws NetworkException {
        return mAuthClient.authenticate(providerName, request);
    }

    /**
     * Token refresh belongs with authentication, so it also goes to the auth delegate rather than
     * the users delegate.
     */
    @Override
    public AuthenticateResponse refreshToken(RefreshTokenRequest request) throws NetworkException {
        return mAuthClient.refreshToken(request);
    }

    /**
     * From here on, every method forwards to the users delegate.
     */
    @Override
    public CreateUserResponse createUser(CreateUserRequest request) throws NetworkException {
        return mProfilesUsersClient.createUser(request);
    }

    @Override
    public DeleteUserResponse deleteUser() throws NetworkException {
        return mProfilesUsersClient.deleteUser();
    }

    /**
     * The request object is forwarded as is; this class does not look inside it.
     */
    @Override
    public GetCurrentUserResponse getCurrentUser(GetCurrentUserRequest request) throws NetworkException {
        return mProfilesUsersClient.getCurrentUser(request);
    }

    @Override
    public ResetPasswordResponse resetPassword(ResetPasswordRequest request) throws NetworkException {
        return mProfilesUsersClient.resetPassword(request);
    }

    @Override
    public EditUserResponse editAdministrative(@NonNull EditAdministrativeRequest request) throws NetworkException {
        return mProfilesUsersClient.editAdministrative(request);
    }

    @Override
    public EditUserResponse editUser(@NonNull EditUserRequest request) throws NetworkException {
        return mProfilesUsersClient.editUser(request);
    }

    /**
     * The image request is passed on whole; turning the file into an upload body is the delegate's
     * job.
     */
    @Override
    public UpdateUserImageResponse updateUserImage(UpdateUserImageRequest request) throws NetworkException {
        return mProfilesUsersClient.updateUserImage(request);
    }

    @Override
    public UpdatePasswordResponse updatePassword(UpdatePasswordRequest request) throws NetworkException {
        return mProfilesUsersClient.updatePassword(request);
    }
}
