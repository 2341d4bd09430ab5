/*
 * Builds RetrofitDeviceTokenClient instances for Dagger: the static create wraps a provider of
 * MessagesRetrofitClient, and get pulls a client from it for each new device-token client.
 */
package com.calnolin.android.messagessdk.web.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitDeviceTokenClient_Factory implements Factory<RetrofitDeviceTokenClient> {
  private final Provider<MessagesRetrofitClient> clientProvider;

  public RetrofitDeviceTokenClient_Factory(Provider<MessagesRetrofitClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitDeviceTokenClient get() {
    // A fresh instance on every call, since this factory keeps no client of its own.
    return new RetrofitDeviceTokenClient(clientProvider.get());
  }

  public static RetrofitDeviceTokenClient_Factory create(Provider<MessagesRetrofitClient> clientProvider) {
    return new RetrofitDeviceTokenClient_Factory(clientProvider);
  }
}
