/*
 * Lets Dagger obtain a DeviceTokenClient from MessagesWebServiceModule.providesDevicesTokenClient,
 * feeding it the MessagesRetrofitClient read from clientProvider. The provider is read only inside
 * get(), once per call, so the intercepted Retrofit client is resolved only when a device-token
 * client is requested. A null return is rejected by Preconditions.checkNotNull with
 * NullPointerException.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesWebServiceModule_ProvidesDevicesTokenClientFactory implements Factory<DeviceTokenClient> {
  private final MessagesWebServiceModule module;

  private final Provider<MessagesRetrofitClient> clientProvider;

  public MessagesWebServiceModule_ProvidesDevicesTokenClientFactory(
      MessagesWebServiceModule module, Provider<MessagesRetrofitClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeviceTokenClient get() {
    // Nothing is cached, so every call asks clientProvider again and wraps its result in a new
    // client from the module.
    return Preconditions.checkNotNull(
        module.providesDevicesTokenClient(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesWebServiceModule_ProvidesDevicesTokenClientFactory create(
      MessagesWebServiceModule module, Provider<MessagesRetrofitClient> clientProvider) {
    return new MessagesWebServiceModule_ProvidesDevicesTokenClientFactory(module, clientProvider);
  }

  /**
   * Takes a ready client instead of a provider; the null check matches get().
   */
  public static DeviceTokenClient proxyProvidesDevicesTokenClient(
      MessagesWebServiceModule instance, MessagesRetrofitClient client) {
    return Preconditions.checkNotNull(
        instance.providesDevicesTokenClient(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
