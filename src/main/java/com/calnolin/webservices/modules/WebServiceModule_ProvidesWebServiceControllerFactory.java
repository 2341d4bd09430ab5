/*
 * Dagger Factory that supplies the WebServiceController by first asking clientProvider for a
 * client and then handing it to the module's provider method. Every get() therefore runs provider,
 * then module, then the controller constructor, and a null result from the module throws a
 * NullPointerException. How long a client lives depends on the Provider supplied at construction.
 */
package com.calnolin.webservices.modules;

import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.retrofit.RetrofitWebServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServiceModule_ProvidesWebServiceControllerFactory
        implements Factory<WebServiceController> {
    private final WebServiceModule module;
    private final Provider<RetrofitWebServiceClient> clientProvider;

    public WebServiceModule_ProvidesWebServiceControllerFactory(
            WebServiceModule module,
            Provider<RetrofitWebServiceClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public WebServiceController get() {
        return Preconditions.checkNotNull(
                module.providesWebServiceController(clientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvidesWebServiceControllerFactory create(
            WebServiceModule module,
            Provider<RetrofitWebServiceClient> clientProvider) {
        return new WebServiceModule_ProvidesWebServiceControllerFactory(module, clientProvider);
    }

    /**
     * Makes the same null-checked call with a client given directly, so no Provider is consulted.
     */
    public static WebServiceController proxyProvidesWebServiceController(
            WebServiceModule instance, RetrofitWebServiceClient client) {
        return Preconditions.checkNotNull(
                instance.providesWebServiceController(client),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
