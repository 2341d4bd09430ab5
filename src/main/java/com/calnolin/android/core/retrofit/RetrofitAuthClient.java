/*
 * Puts the AuthClient contract on top of the Retrofit token endpoints: every method runs its Call
 * through getResponse, which blocks for the answer and returns the parsed body. Failures become
 * NetworkException. An HTTP error status carries an Error with message, status code and reason
 * phrase, while an I/O failure carries no Error, only the IOException as cause.
 * AuthorizationController's refresh clears the session only in the first case.
 */
package com.calnolin.android.core.retrofit;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.models.Error;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.core.web.request.ApplicationAuthenticateRequest;
import com.calnolin.android.core.web.request.FacebookAuthenticateRequest;
import com.calnolin.android.core.web.request.GoogleAuthenticateRequest;
import com.calnolin.android.core.web.request.RefreshTokenRequest;
import com.calnolin.android.core.web.request.UserAuthenticateRequest;
import com.calnolin.android.core.web.response.AuthenticateResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitAuthClient implements AuthClient {
    private RetrofitAuthClientInterface mRetrofitClient;
    private Gson mGson;

    public RetrofitAuthClient(RetrofitAuthClientInterface retrofitClient) {
        mRetrofitClient = retrofitClient;
        // Reads only error bodies; success bodies go through the converter of the Retrofit
        // instance.
        mGson = new Gson();
    }

    @Override
    public AuthenticateResponse authenticate(ApplicationAuthenticateRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.authenticate(request));
    }

    @Override
    public AuthenticateResponse authenticate(UserAuthenticateRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.authenticate(request));
    }

    @Override
    public AuthenticateResponse authenticate(String providerName, FacebookAuthenticateRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.authenticate(providerName, request));
    }

    @Override
    public AuthenticateResponse authenticate(String providerName, GoogleAuthenticateRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.authenticate(providerName, request));
    }

    @Override
    public AuthenticateResponse refreshToken(RefreshTokenRequest request) throws NetworkException {
        return getResponse(mRetrofitClient.refreshToken(request));
    }

    private <T> T getResponse(Call<T> call) throws NetworkException {
        try {
            Response<T> response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }
            Error error;
            try {
                // Malformed JSON is caught below, and an empty body makes fromJson return null, so
                // either way the message is empty. An IOException while reading the body goes to
                // the outer catch.
                error = mGson.fromJson(response.errorBody().string(), Error.class);
            } catch (JsonParseException e) {
                error = null;
            }
            String message = error != null ? error.getMessage() : "";
            // Example: a 401 with body {"message":"Bad credentials"} becomes Error("Bad
            // credentials", 401, the reason phrase).
            throw new NetworkException(new Error(message, response.code(), response.message()));
        } catch (IOException e) {
            throw new NetworkException(e.getMessage(), e);
        }
    }
}
