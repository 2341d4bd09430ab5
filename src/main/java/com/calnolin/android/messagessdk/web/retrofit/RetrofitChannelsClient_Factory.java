/*
 * Builds RetrofitChannelsClient instances for Dagger: create wraps a provider of
 * MessagesRetrofitClient, and each get call asks that provider for a client and passes it to a new
 * RetrofitChannelsClient.
 */
package com.calnolin.android.messagessdk.web.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitChannelsClient_Factory implements Factory<RetrofitChannelsClient> {
  private final Provider<MessagesRetrofitClient> mClientProvider;

  public RetrofitChannelsClient_Factory(Provider<MessagesRetrofitClient> mClientProvider) {
    this.mClientProvider = mClientProvider;
  }

  @Override
  public RetrofitChannelsClient get() {
    // Nothing is cached here, so every get builds a fresh RetrofitChannelsClient.
    return new RetrofitChannelsClient(mClientProvider.get());
  }

  public static RetrofitChannelsClient_Factory create(Provider<MessagesRetrofitClient> mClientProvider) {
    return new RetrofitChannelsClient_Factory(mClientProvider);
  }
}
