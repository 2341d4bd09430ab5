/*
 * Lets Dagger obtain a MessagesClient from MessagesWebServiceModule.providesMessagesClient,
 * feeding it the MessagesRetrofitClient read from clientProvider. The provider is read only inside
 * get(), once per call, so the intercepted Retrofit client is resolved only when a messages client
 * is requested. A null return is rejected by Preconditions.checkNotNull with NullPointerException.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesWebServiceModule_ProvidesMessagesClientFactory implements Factory<MessagesClient> {
  private final MessagesWebServiceModule module;

  private final Provider<MessagesRetrofitClient> clientProvider;

  public MessagesWebServiceModule_ProvidesMessagesClientFactory(
      MessagesWebServiceModule module, Provider<MessagesRetrofitClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MessagesClient get() {
    // Nothing is cached, so every call asks clientProvider again and wraps its result in a new
    // client from the module.
    return Preconditions.checkNotNull(
        module.providesMessagesClient(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesWebServiceModule_ProvidesMessagesClientFactory create(
      MessagesWebServiceModule module, Provider<MessagesRetrofitClient> clientProvider) {
    return new MessagesWebServiceModule_ProvidesMessagesClientFactory(module, clientProvider);
  }

  /**
   * Takes a ready client instead of a provider; the null check matches get().
   */
  public static MessagesClient proxyProvidesMessagesClient(
      MessagesWebServiceModule instance, MessagesRetrofitClient client) {
    return Preconditions.checkNotNull(
        instance.providesMessagesClient(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
