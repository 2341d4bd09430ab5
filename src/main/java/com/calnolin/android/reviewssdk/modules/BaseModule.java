/*
 * Supplies the shared RetrofitClient to the other modules. The client is built from a base URL and
 * a debug flag that are fixed at construction, plus an AuthRequestInterceptor that Dagger resolves
 * through the included AuthorizationModule.
 */
package com.calnolin.android.reviewssdk.modules;

import android.support.annotation.Nullable;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.Module;
import dagger.Provides;

/**
 * <h1>BaseModule</h1>
 * <p>
 * BaseModule class, module base of AuthModule which manages specific Dagger objects.
 * </p>
 */
@Module(includes = AuthorizationModule.class)
public class BaseModule {

    /* Constants and Members
     * ================================================================================================================ */

    private static final String BASE_URL = "https://reviewsapi.example";

    private boolean mIsDebug;

    private String mBaseUrl;


    /* Implementation
     * ================================================================================================================ */

    public BaseModule(boolean isDebug) {
        mIsDebug = isDebug;
        mBaseUrl = BASE_URL;
    }

    /**
     * A null baseUrl falls back to the built-in default, so both constructors leave mBaseUrl
     * non-null.
     */
    public BaseModule(boolean isDebug, @Nullable String baseUrl) {
        mIsDebug = isDebug;
        if (baseUrl == null) {
            mBaseUrl = BASE_URL;
        } else {
            mBaseUrl = baseUrl;
        }
    }

    @Provides
    public RetrofitClient providesRetrofitClient(AuthRequestInterceptor authRequestInterceptor) {
        // Builds a new client on every call and caches nothing here, so callers that want one
        // instance must keep it themselves.
        return new RetrofitClient.Factory(mBaseUrl, mIsDebug, authRequestInterceptor).create();
    }
}
