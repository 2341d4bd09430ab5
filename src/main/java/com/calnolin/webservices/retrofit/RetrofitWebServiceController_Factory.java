/*
 * Dagger Factory that builds a RetrofitWebServiceController through its @Inject constructor,
 * asking clientProvider for a client on every get(). Unlike the module's factories it has no null
 * check, since a constructor cannot return null.
 */
package com.calnolin.webservices.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitWebServiceController_Factory
        implements Factory<RetrofitWebServiceController> {
    private final Provider<RetrofitWebServiceClient> clientProvider;

    public RetrofitWebServiceController_Factory(
            Provider<RetrofitWebServiceClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public RetrofitWebServiceController get() {
        return new RetrofitWebServiceController(clientProvider.get());
    }

    public static RetrofitWebServiceController_Factory create(
            Provider<RetrofitWebServiceClient> clientProvider) {
        return new RetrofitWebServiceController_Factory(clientProvider);
    }
}
