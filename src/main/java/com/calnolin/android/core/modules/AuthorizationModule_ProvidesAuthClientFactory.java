/*
 * Supplies AuthClient objects from an AuthorizationModule. On every call, get fetches a
 * RetrofitAuthClientInterface from its provider and passes it to providesAuthClient, so each
 * result is a new client unless that provider reuses instances.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.retrofit.RetrofitAuthClientInterface;
import com.calnolin.android.core.web.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthClientFactory implements Factory<AuthClient> {
  private final AuthorizationModule module;

  private final Provider<RetrofitAuthClientInterface> retrofitAuthClientInterfaceProvider;

  public AuthorizationModule_ProvidesAuthClientFactory(AuthorizationModule module, Provider<RetrofitAuthClientInterface> retrofitAuthClientInterfaceProvider) {
    this.module = module;
    this.retrofitAuthClientInterfaceProvider = retrofitAuthClientInterfaceProvider;
  }

  @Override
  public AuthClient get() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so get never returns null.
    return Preconditions.checkNotNull(
    module.providesAuthClient(retrofitAuthClientInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvidesAuthClientFactory create(AuthorizationModule module, Provider<RetrofitAuthClientInterface> retrofitAuthClientInterfaceProvider) {
    return new AuthorizationModule_ProvidesAuthClientFactory(module, retrofitAuthClientInterfaceProvider);
  }

  /**
   * Applies the same check for a caller that already holds the Retrofit interface and skips the
   * provider.
   */
  public static AuthClient proxyProvidesAuthClient(AuthorizationModule instance, RetrofitAuthClientInterface retrofitClient) {
    return Preconditions.checkNotNull(
    instance.providesAuthClient(retrofitClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
