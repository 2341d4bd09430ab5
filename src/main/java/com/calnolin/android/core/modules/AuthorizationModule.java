/*
 * Builds the authorization objects for dependency injection as a chain: a Retrofit interface for
 * the base URL and debug flag, a RetrofitAuthClient over it, an AuthorizationController over that
 * client, and an AuthRequestInterceptor that reads the controller. No method is scoped, so each
 * request for an object builds new ones. Controllers still share one session through their common
 * preferences file.
 */
package com.calnolin.android.core.modules;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.retrofit.RetrofitAuthClient;
import com.calnolin.android.core.retrofit.RetrofitAuthClientInterface;
import com.calnolin.android.core.web.AuthClient;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthorizationModule {
    private static final String BASE_URL = "https://auth-api.example";
    private Context mContext;
    @NonNull
    private String mBaseUrl;
    private boolean mDebug;

    public AuthorizationModule(final Context context, final boolean debug) {
        this(context, debug, null);
    }

    public AuthorizationModule(final Context context, final boolean debug, @Nullable final String baseUrl) {
        mContext = context;
        mDebug = debug;
        // A null URL means the default server, so mBaseUrl is never null.
        if (baseUrl == null) {
            mBaseUrl = BASE_URL;
        } else {
            mBaseUrl = baseUrl;
        }
    }

    @Provides
    public RetrofitAuthClientInterface providesRetrofitAuthClientInterface() {
        // Each call builds a new OkHttp client and Retrofit instance.
        return new RetrofitAuthClientInterface.Factory(mBaseUrl, mDebug).create();
    }

    @Provides
    public AuthClient providesAuthClient(final RetrofitAuthClientInterface retrofitClient) {
        return new RetrofitAuthClient(retrofitClient);
    }

    @Provides
    public AuthorizationController providesAuthorizationController(final AuthClient authClient) {
        return new AuthorizationController(mContext, authClient);
    }

    @Provides
    public AuthRequestInterceptor providesAuthRequestInterceptor(final AuthorizationController authorizationController) {
        return new AuthRequestInterceptor(authorizationController);
    }
}
