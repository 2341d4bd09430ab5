/*
 * Builds RetrofitMessagesClient instances for Dagger: create wraps a provider of
 * MessagesRetrofitClient, and get fetches a client from it and wraps it in a new messages client
 * for inbox and single-message calls.
 */
package com.calnolin.android.messagessdk.web.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitMessagesClient_Factory implements Factory<RetrofitMessagesClient> {
  private final Provider<MessagesRetrofitClient> mClientProvider;

  public RetrofitMessagesClient_Factory(Provider<MessagesRetrofitClient> mClientProvider) {
    this.mClientProvider = mClientProvider;
  }

  @Override
  public RetrofitMessagesClient get() {
    return new RetrofitMessagesClient(mClientProvider.get());
  }

  public static RetrofitMessagesClient_Factory create(
      Provider<MessagesRetrofitClient> mClientProvider) {
    return new RetrofitMessagesClient_Factory(mClientProvider);
  }
}
