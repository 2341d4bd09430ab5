/*
 * Declares the Dagger bindings for the network layer: two Retrofit-based wrappers,
 * MessagesAuthRetrofitClient and MessagesRetrofitClient, and four service clients built on them.
 * The debug flag and base URL fixed at construction are passed to both wrapper factories, so every
 * client made from one module instance uses the same base URL. Credentials calls go through
 * MessagesAuthRetrofitClient, while device-token, message and channel clients wrap
 * MessagesRetrofitClient, the one built with a RetrofitInterceptor.
 */
package com.calnolin.android.messagessdk.modules;

import android.support.annotation.Nullable;

import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesAuthRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitChannelsClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitCredentialsClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitDeviceTokenClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitMessagesClient;

import dagger.Provides;

@dagger.Module
public class MessagesWebServiceModule {

    /**
     * Default server root, used by the one-argument constructor and whenever the second
     * constructor gets a null baseUrl.
     */
    private static final String BASE_URL = "https://pushapi.messages.example";

    /**
     * Handed to both client factories; what it changes is decided inside them.
     */
    private boolean mIsDebug;

    private String mBaseUrl;

    public MessagesWebServiceModule(boolean isDebug) {
        mIsDebug = isDebug;
        mBaseUrl = BASE_URL;
    }

    /**
     * A null baseUrl falls back to BASE_URL, so new MessagesWebServiceModule(true, null) behaves
     * like new MessagesWebServiceModule(true); any non-null value is used as given, without
     * checks.
     */
    public MessagesWebServiceModule(boolean isDebug, @Nullable String baseUrl) {
        mIsDebug = isDebug;
        if (baseUrl == null) {
            mBaseUrl = BASE_URL;
        } else {
            mBaseUrl = baseUrl;
        }
    }

    /**
     * Creates a new factory and client on each call and, unlike providesRetrofitClient, passes no
     * interceptor.
     */
    @Provides
    public MessagesAuthRetrofitClient providesAuthRetrofitClient() {
        return new MessagesAuthRetrofitClient.Factory(mIsDebug, mBaseUrl).getClient();
    }

    /**
     * The interceptor comes from the graph, so a RetrofitInterceptor binding must exist for this
     * method to be usable.
     */
    @Provides
    public MessagesRetrofitClient providesRetrofitClient(RetrofitInterceptor retrofitInterceptor) {
        return new MessagesRetrofitClient.Factory(retrofitInterceptor, mIsDebug, mBaseUrl).getClient();
    }

    /**
     * Wraps the auth client, not the intercepted one used by the other three service clients.
     */
    @Provides
    public CredentialsClient providesCredentialsClient(MessagesAuthRetrofitClient authRetrofitClient) {
        return new RetrofitCredentialsClient(authRetrofitClient);
    }

    /**
     * This and the next two methods only wrap the client they are given; whether they share one
     * MessagesRetrofitClient depends on how Dagger supplies it.
     */
    @Provides
    public DeviceTokenClient providesDevicesTokenClient(MessagesRetrofitClient client) {
        return new RetrofitDeviceTokenClient(client);
    }

    @Provides
    public MessagesClient providesMessagesClient(MessagesRetrofitClient client) {
        return new RetrofitMessagesClient(client);
    }

    @Provides
    public ChannelsClient providesChannelsClient(MessagesRetrofitClient client) {
        return new RetrofitChannelsClient(client);
    }
}
