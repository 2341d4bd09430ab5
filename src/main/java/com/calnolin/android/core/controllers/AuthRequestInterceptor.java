package com.calnolin.android.core.controllers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the signed-in user's access token on every request of the SDK clients; requests made while
 * nobody is signed in go out unchanged.
 */
public class AuthRequestInterceptor implements Interceptor {
    private AuthorizationController mAuthorizationController;

    public AuthRequestInterceptor(AuthorizationController authorizationController) {
        mAuthorizationController = authorizationController;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String authorization = mAuthorizationController.getAuthorizationHeader();
        if (authorization == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("Authorization", authorization)
                .build());
    }
}
