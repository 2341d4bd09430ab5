/*
 * Dagger module that turns a debug flag and an optional base URL into a RetrofitWebServiceClient,
 * then wraps whichever client Dagger passes in with a RetrofitWebServiceController. Neither
 * provider method is scoped, so each controller request builds a new client.
 */
package com.calnolin.webservices.modules;

import android.support.annotation.Nullable;

import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.retrofit.RetrofitWebServiceClient;
import com.calnolin.webservices.retrofit.RetrofitWebServiceController;

import dagger.Module;
import dagger.Provides;

@Module
public class WebServiceModule {

    /**
     * Passed to the client factory, where true adds full request and response logging.
     */
    private boolean mIsDebug;

    /**
     * Base URL of the client built here; null keeps the client's own host.
     */
    @Nullable
    private String mBaseUrl;

    public WebServiceModule(boolean isDebug) {
        mIsDebug = isDebug;
    }

    public WebServiceModule(boolean isDebug, @Nullable String baseUrl) {
        mIsDebug = isDebug;
        mBaseUrl = baseUrl;
    }

    @Provides
    public RetrofitWebServiceClient providesRetrofitWebServiceClient() {
        return new RetrofitWebServiceClient.Factory(mIsDebug, mBaseUrl).getClient();
    }

    @Provides
    public WebServiceController providesWebServiceController(RetrofitWebServiceClient client) {
        return new RetrofitWebServiceController(client);
    }
}
