/*
 * Adapts the Retrofit endpoint interface to ProfilesUsersClient by running each Call synchronously
 * through getResponse. getResponse returns the parsed body on a 2xx status. On any other status it
 * reads the error body as JSON, and on I/O failure it wraps the exception, so every failure
 * reaches callers as a NetworkException. Only getCurrentUser and updateUserImage reshape data: the
 * first wraps the returned User in a response object, the second turns a File into an upload body.
 */
package com.calnolin.android.profiles.retrofit;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.profiles.models.User;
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

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitProfilesUsersClient implements ProfilesUsersClient {
    private RetrofitClient.RetrofitUserClient mRetrofitClient;
    /**
     * Used only to parse error bodies; successful bodies are parsed by Retrofit's own converter.
     */
    private Gson mGson;

    @Inject
    public RetrofitProfilesUsersClient(RetrofitClient.RetrofitUserClient retrofitClient) {
        mRetrofitClient = retrofitClient;
        mGson = new Gson();
    }

    @Override
    public CreateUserResponse createUser(CreateUserRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.createUser(request));
    }

    @Override
    public DeleteUserResponse deleteUser() throws NetworkException {
        return getResponse(mRetrofitClient.deleteUser());
    }

    /**
     * The request argument is not read; the endpoint needs no input.
     */
    @Override
    public GetCurrentUserResponse getCurrentUser(GetCurrentUserRequest request) throws NetworkException {
        User user = getResponse(mRetrofitClient.getCurrentUser());
        return new GetCurrentUserResponse(user);
    }

    @Override
    public ResetPasswordResponse resetPassword(ResetPasswordRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.resetPassword(request));
    }

    @Override
    public EditUserResponse editAdministrative(@NonNull EditAdministrativeRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.editAdministrative(request));
    }

    @Override
    public EditUserResponse editUser(@NonNull EditUserRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.editUser(request));
    }

    @Override
    public UpdateUserImageResponse updateUserImage(UpdateUserImageRequest request) throws NetworkException {
        File requestFile = request.getImageFile();
        // The body streams the file when the request is written, so a missing or unreadable file
        // shows up as an IOException inside getResponse.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), requestFile);
        return getResponse(mRetrofitClient.updateUserImage(requestBody));
    }

    @Override
    public UpdatePasswordResponse updatePassword(UpdatePasswordRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.updatePassword(request));
    }

    /**
     * Runs the call on the calling thread, so it blocks for up to the client's timeouts.
     */
    private <T> T getResponse(Call<T> call) throws NetworkException {
        try {
            Response<T> response = call.execute();
            if (response.isSuccessful()) {
                // A successful response with no content, such as a 204, gives a null body here.
                return response.body();
            } else {
                String errorJson = response.errorBody().string();
                com.calnolin.android.core.models.Error error;
                try {
                    // Malformed JSON throws JsonSyntaxException, a subclass of JsonParseException,
                    // and is caught; an empty error body makes Gson return null.
                    error = mGson.fromJson(errorJson, com.calnolin.android.core.models.Error.class);
                } catch (JsonParseException e) {
                    error = null;
                }
                // Falls back to an empty message when the body gave no Error.
                String message = error != null ? error.getMessage() : "";
                // Rebuilds the error with the HTTP status code and reason phrase; for example, a
                // 401 whose body is not JSON becomes an Error with message "", code 401 and the
                // server's reason text.
                error = new com.calnolin.android.core.models.Error(message, response.code(), response.message());
                throw new NetworkException(error);
            }
        } catch (IOException e) {
            // Covers network failures and failures reading the error body; the NetworkException
            // thrown above is not an IOException, so it is not wrapped again.
            throw new NetworkException(e.getMessage(), e);
        }
    }
}
