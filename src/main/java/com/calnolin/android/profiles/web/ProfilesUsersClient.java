/*
 * Declares the users-service operations, each returning its own response type or throwing
 * NetworkException. UsersController wraps each call it makes and converts that exception into a
 * UserException carrying the same message.
 */
package com.calnolin.android.profiles.web;

import android.support.annotation.NonNull;

import com.calnolin.android.core.exceptions.NetworkException;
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

/**
 * Client of the users service: the accounts and profiles of the users.
 */
public interface ProfilesUsersClient {
    CreateUserResponse createUser(CreateUserRequest request) throws NetworkException;

    DeleteUserResponse deleteUser() throws NetworkException;

    GetCurrentUserResponse getCurrentUser(GetCurrentUserRequest request) throws NetworkException;

    ResetPasswordResponse resetPassword(ResetPasswordRequest request) throws NetworkException;

    /**
     * Shares EditUserResponse with editUser but sends an EditAdministrativeRequest, which carries
     * the account e-mail rather than profile fields.
     */
    EditUserResponse editAdministrative(@NonNull EditAdministrativeRequest request) throws NetworkException;

    /**
     * UsersController.editUser returns this result directly as a User, so EditUserResponse must be
     * assignable to User for that call to compile.
     */
    EditUserResponse editUser(@NonNull EditUserRequest request) throws NetworkException;

    /**
     * UsersController.updateUserImage reads only getImageUrl from this response and hands that URL
     * back to its caller.
     */
    UpdateUserImageResponse updateUserImage(UpdateUserImageRequest request) throws NetworkException;

    UpdatePasswordResponse updatePassword(UpdatePasswordRequest request) throws NetworkException;
}
