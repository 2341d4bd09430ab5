/*
 * Lets Dagger obtain a MessagesRetrofitClient from
 * MessagesWebServiceModule.providesRetrofitClient, passing it the RetrofitInterceptor read from
 * interceptorProvider. The module method builds a new client factory on every call, and this class
 * caches nothing, so each get() yields a client built afresh. A null return is rejected by
 * Preconditions.checkNotNull with NullPointerException.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesWebServiceModule_ProvidesRetrofitClientFactory implements Factory<MessagesRetrofitClient> {
  private final MessagesWebServiceModule module;

  /**
   * Supplies the interceptor that separates this client from the auth client, which is built
   * without one.
   */
  private final Provider<RetrofitInterceptor> interceptorProvider;

  public MessagesWebServiceModule_ProvidesRetrofitClientFactory(
      MessagesWebServiceModule module, Provider<RetrofitInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public MessagesRetrofitClient get() {
    // The interceptor is requested anew on each call, before the module builds the client.
    return Preconditions.checkNotNull(
        module.providesRetrofitClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesWebServiceModule_ProvidesRetrofitClientFactory create(
      MessagesWebServiceModule module, Provider<RetrofitInterceptor> interceptorProvider) {
    return new MessagesWebServiceModule_ProvidesRetrofitClientFactory(module, interceptorProvider);
  }

  /**
   * Takes a ready interceptor instead of a provider, with the same null check as get().
   */
  public static MessagesRetrofitClient proxyProvidesRetrofitClient(
      MessagesWebServiceModule instance, RetrofitInterceptor retrofitInterceptor) {
    return Preconditions.checkNotNull(
        instance.providesRetrofitClient(retrofitInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
