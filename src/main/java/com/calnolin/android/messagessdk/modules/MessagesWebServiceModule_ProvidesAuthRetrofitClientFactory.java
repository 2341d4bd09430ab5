/*
 * Lets Dagger obtain a MessagesAuthRetrofitClient from
 * MessagesWebServiceModule.providesAuthRetrofitClient, which needs no other dependency, so this
 * factory holds only the module. Both get() and the static proxy call the module method and turn a
 * null result into a NullPointerException through Preconditions.checkNotNull. Nothing is cached
 * here, so each get() builds through the module again.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.web.retrofit.MessagesAuthRetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory implements Factory<MessagesAuthRetrofitClient> {
  private final MessagesWebServiceModule module;

  public MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory(MessagesWebServiceModule module) {
    this.module = module;
  }

  @Override
  public MessagesAuthRetrofitClient get() {
    return Preconditions.checkNotNull(
        module.providesAuthRetrofitClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory create(
      MessagesWebServiceModule module) {
    return new MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory(module);
  }

  public static MessagesAuthRetrofitClient proxyProvidesAuthRetrofitClient(MessagesWebServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAuthRetrofitClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
