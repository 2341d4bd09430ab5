package com.calnolin.webservices.modules;

import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.retrofit.RetrofitWebServiceClient;
import com.calnolin.webservices.retrofit.RetrofitWebServiceController;

import dagger.Module;
import dagger.Provides;

@Module
public class WebServiceModule {

    /**
     * Decides whether the client built here logs full request and response bodies.
     */
    private boolean mIsDebug;

    public WebServiceModule(boolean isDebug) {
        mIsDebug = isDebug;
    }

    /**
     * A new client and a new HTTP connection pool are built on each call, because nothing here is
     * scoped.
     */
    @Provides
    public RetrofitWebServiceClient providesRetrofitWebServiceClient() {
        return new RetrofitWebServiceClient.Factory(mIsDebug).getClient();
    }

    /**
     * The controller takes whichever client the provider above supplies.
     */
    @Provides
    public WebServiceController providesWebServiceController(RetrofitWebServiceClient client) {
        return new RetrofitWebServiceController(client);
    }
}
