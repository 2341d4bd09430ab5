/*
 * Lets Dagger obtain a CredentialsClient from MessagesWebServiceModule.providesCredentialsClient,
 * feeding it the MessagesAuthRetrofitClient read from its provider. The provider is consulted only
 * inside get(), once per call, and nothing is cached, so each call wraps whatever client the
 * provider returns at that moment. A null return from the module method is turned into a
 * NullPointerException by Preconditions.checkNotNull.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesAuthRetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesWebServiceModule_ProvidesCredentialsClientFactory implements Factory<CredentialsClient> {
  private final MessagesWebServiceModule module;

  /**
   * Supplies the client built without a RetrofitInterceptor, the type providesCredentialsClient
   * expects.
   */
  private final Provider<MessagesAuthRetrofitClient> messagesAuthRetrofitClientProvider;

  public MessagesWebServiceModule_ProvidesCredentialsClientFactory(
      MessagesWebServiceModule module,
      Provider<MessagesAuthRetrofitClient> messagesAuthRetrofitClientProvider) {
    this.module = module;
    this.messagesAuthRetrofitClientProvider = messagesAuthRetrofitClientProvider;
  }

  @Override
  public CredentialsClient get() {
    // A failure while building the auth client surfaces here, before the module method runs.
    return Preconditions.checkNotNull(
        module.providesCredentialsClient(messagesAuthRetrofitClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesWebServiceModule_ProvidesCredentialsClientFactory create(
      MessagesWebServiceModule module,
      Provider<MessagesAuthRetrofitClient> messagesAuthRetrofitClientProvider) {
    return new MessagesWebServiceModule_ProvidesCredentialsClientFactory(module, messagesAuthRetrofitClientProvider);
  }

  /**
   * Takes a ready auth client instead of a provider, with the same null check as get().
   */
  public static CredentialsClient proxyProvidesCredentialsClient(
      MessagesWebServiceModule instance, MessagesAuthRetrofitClient client) {
    return Preconditions.checkNotNull(
        instance.providesCredentialsClient(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
