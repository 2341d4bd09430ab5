/*
 * Builds RetrofitCredentialsClient instances for Dagger from a provider of
 * MessagesAuthRetrofitClient. The factory holds the provider, not a client, so no auth client is
 * fetched until get runs.
 */
package com.calnolin.android.messagessdk.web.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitCredentialsClient_Factory implements Factory<RetrofitCredentialsClient> {
  private final Provider<MessagesAuthRetrofitClient> mMessagesAuthRetrofitClientProvider;

  public RetrofitCredentialsClient_Factory(
      Provider<MessagesAuthRetrofitClient> mMessagesAuthRetrofitClientProvider) {
    this.mMessagesAuthRetrofitClientProvider = mMessagesAuthRetrofitClientProvider;
  }

  @Override
  public RetrofitCredentialsClient get() {
    // Each call asks the provider anew and builds a separate RetrofitCredentialsClient around the
    // auth client it returns.
    return new RetrofitCredentialsClient(mMessagesAuthRetrofitClientProvider.get());
  }

  public static RetrofitCredentialsClient_Factory create(
      Provider<MessagesAuthRetrofitClient> mMessagesAuthRetrofitClientProvider) {
    return new RetrofitCredentialsClient_Factory(mMessagesAuthRetrofitClientProvider);
  }
}
