/*
 * Supplies the profiles-side objects for the component, each provider method constructing a new
 * instance from its arguments. The base URL and debug flag are fixed at construction and are used
 * only when building the Retrofit user client. Including AuthorizationModule makes its AuthClient
 * and AuthRequestInterceptor available as arguments here.
 */
package com.calnolin.android.profiles.modules;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.android.profiles.retrofit.RetrofitClient;
import com.calnolin.android.profiles.retrofit.RetrofitProfilesClient;
import com.calnolin.android.profiles.retrofit.RetrofitProfilesUsersClient;
import com.calnolin.android.profiles.web.ProfilesClient;
import com.calnolin.android.profiles.web.ProfilesUsersClient;

import dagger.Module;
import dagger.Provides;

@Module(includes = {AuthorizationModule.class})
public class ProfilesSdkModule {
    // Fallback endpoint for the one-argument constructor and for a null baseUrl.
    private static final String BASE_URL = "https://users-api.example";
    @NonNull
    private String mBaseUrl;
    private boolean mDebug;

    public ProfilesSdkModule(final boolean debug) {
        mDebug = debug;
        mBaseUrl = BASE_URL;
    }

    public ProfilesSdkModule(final boolean debug, @Nullable final String baseUrl) {
        mDebug = debug;
        // A null baseUrl falls back to BASE_URL, keeping mBaseUrl non-null as its annotation
        // states.
        if (baseUrl == null) {
            mBaseUrl = BASE_URL;
        } else {
            mBaseUrl = baseUrl;
        }
    }

    @Provides
    public ProfilesClient providesProfilesClient(final AuthClient authClient, final ProfilesUsersClient userClient) {
        return new RetrofitProfilesClient(authClient, userClient);
    }

    @Provides
    public ProfilesUsersClient providesProfilesUsersClient(final RetrofitClient.RetrofitUserClient retrofitClient) {
        return new RetrofitProfilesUsersClient(retrofitClient);
    }

    @Provides
    public RetrofitClient.RetrofitUserClient providesRetrofitUserClient(final AuthRequestInterceptor interceptor) {
        // A new RetrofitClient.Factory is created per call from the stored URL, the debug flag and
        // the supplied interceptor, then asked for the users client.
        return new RetrofitClient.Factory(mBaseUrl, mDebug, interceptor).createUsersClient();
    }

    @Provides
    public UsersController providesUsersController(final ProfilesUsersClient userClient) {
        return new UsersController(userClient);
    }
}
