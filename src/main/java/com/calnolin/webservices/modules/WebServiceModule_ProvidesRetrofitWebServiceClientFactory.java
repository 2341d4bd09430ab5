/*
 * Dagger Factory that supplies a RetrofitWebServiceClient by calling the held module's provider
 * method on each get(), so every call yields a newly built client carrying the module's debug flag
 * and base URL. A null result throws a NullPointerException with the message below, because the
 * provider method is not marked @Nullable.
 */
package com.calnolin.webservices.modules;

import com.calnolin.webservices.retrofit.RetrofitWebServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvidesRetrofitWebServiceClientFactory
        implements Factory<RetrofitWebServiceClient> {
    private final WebServiceModule module;

    public WebServiceModule_ProvidesRetrofitWebServiceClientFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public RetrofitWebServiceClient get() {
        return Preconditions.checkNotNull(
                module.providesRetrofitWebServiceClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvidesRetrofitWebServiceClientFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvidesRetrofitWebServiceClientFactory(module);
    }

    /**
     * Makes the same null-checked call against a given module without creating a Factory instance.
     */
    public static RetrofitWebServiceClient proxyProvidesRetrofitWebServiceClient(
            WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.providesRetrofitWebServiceClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
