package com.calnolin.android.profiles.controllers;

import android.support.annotation.NonNull;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.profiles.exceptions.UserException;
import com.calnolin.android.profiles.models.AdditionalField;
import com.calnolin.android.profiles.models.User;
import com.calnolin.android.profiles.web.ProfilesUsersClient;
import com.calnolin.android.profiles.web.request.CreateUserRequest;
import com.calnolin.android.profiles.web.request.EditUserRequest;
import com.calnolin.android.profiles.web.request.GetCurrentUserRequest;
import com.calnolin.android.profiles.web.request.ResetPasswordRequest;
import com.calnolin.android.profiles.web.request.UpdatePasswordRequest;
import com.calnolin.android.profiles.web.request.UpdateUserImageRequest;

import java.io.File;
import java.util.List;

/**
 * The signed-in user's profile and password. Every failure is a {@link UserException} whose message
 * is the server's when it answered (an unauthorized request says "authorization").
 */
public class UsersController {
    private ProfilesUsersClient mUsersClient;

    public UsersController(ProfilesUsersClient usersClient) {
        mUsersClient = usersClient;
    }

    /**
     * Creates a user with the given e-mail, password and profile fields.
     */
    public void createUser(@NonNull String email, @NonNull String password,
                           @NonNull List<AdditionalField> additionalFields) throws UserException {
        try {
            mUsersClient.createUser(new CreateUserRequest(email, password, additionalFields));
        } catch (NetworkException e) {
            throw toUserException(e);
        }
    }

    public User getCurrentUser() throws UserException {
        try {
            return mUsersClient.getCurrentUser(new GetCurrentUserRequest()).getUser();
        } catch (NetworkException e) {
            throw toUserException(e);
        }
    }

    /**
     * Sets the given additional fields of the signed-in user's profile.
     *
     * @return the user as edited
     */
    public User editUser(@NonNull List<AdditionalField> additionalFields) throws UserException {
        try {
            return mUsersClient.editUser(new EditUserRequest(additionalFields));
        } catch (NetworkException e) {
            throw toUserException(e);
        }
    }

    /**
     * Uploads a new profile picture for the signed-in user.
     *
     * @return the URL of the picture as stored
     */
    public String updateUserImage(@NonNull File imageFile) throws UserException {
        try {
            return mUsersClient.updateUserImage(new UpdateUserImageRequest(imageFile)).getImageUrl();
        } catch (NetworkException e) {
            throw toUserException(e);
        }
    }

    public void updatePassword(@NonNull String newPassword) throws UserException {
        try {
            mUsersClient.updatePassword(new UpdatePasswordRequest(newPassword));
        } catch (NetworkException e) {
            throw toUserException(e);
        }
    }

    /**
     * Asks the server to send a password reset link to the given e-mail.
     */
    public void resetPassword(@NonNull String email) throws UserException {
        try {
            mUsersClient.resetPassword(new ResetPasswordRequest(email));
        } catch (NetworkException e) {
            throw toUserException(e);
        }
    }

    private UserException toUserException(NetworkException e) {
        return new UserException(e.getMessage(), e);
    }
}
