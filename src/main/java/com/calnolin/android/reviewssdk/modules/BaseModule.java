package com.calnolin.android.reviewssdk.modules;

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

    /**
     * Set once in the constructor and handed to every client this module builds.
     */
    private boolean mIsDebug;


    /* Implementation
     * ================================================================================================================ */

    public BaseModule(boolean isDebug) {
        mIsDebug = isDebug;
    }

    /**
     * Each call builds a new client; nothing is cached, so every consumer gets its own instance
     * wrapping the shared base URL and the auth interceptor.
     */
    @Provides
    public RetrofitClient providesRetrofitClient(AuthRequestInterceptor authRequestInterceptor) {
        return new RetrofitClient.Factory(BASE_URL, mIsDebug, authRequestInterceptor).create();
    }
}
