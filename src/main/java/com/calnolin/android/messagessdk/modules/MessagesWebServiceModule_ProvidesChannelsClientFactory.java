/*
 * Lets Dagger obtain a ChannelsClient from MessagesWebServiceModule.providesChannelsClient,
 * feeding it the MessagesRetrofitClient taken from clientProvider. The provider is read inside
 * get(), once per call, so the Retrofit client is resolved only when a channels client is
 * requested. A null return is rejected by Preconditions.checkNotNull with NullPointerException.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesWebServiceModule_ProvidesChannelsClientFactory implements Factory<ChannelsClient> {
  private final MessagesWebServiceModule module;

  private final Provider<MessagesRetrofitClient> clientProvider;

  public MessagesWebServiceModule_ProvidesChannelsClientFactory(
      MessagesWebServiceModule module, Provider<MessagesRetrofitClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ChannelsClient get() {
    // Because clientProvider is asked on every call, repeated get() calls can wrap different
    // Retrofit clients unless that provider reuses one.
    return Preconditions.checkNotNull(
        module.providesChannelsClient(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesWebServiceModule_ProvidesChannelsClientFactory create(
      MessagesWebServiceModule module, Provider<MessagesRetrofitClient> clientProvider) {
    return new MessagesWebServiceModule_ProvidesChannelsClientFactory(module, clientProvider);
  }

  /**
   * Takes a ready client instead of a provider and applies the same null check.
   */
  public static ChannelsClient proxyProvidesChannelsClient(
      MessagesWebServiceModule instance, MessagesRetrofitClient client) {
    return Preconditions.checkNotNull(
        instance.providesChannelsClient(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
