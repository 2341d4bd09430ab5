/*
 * Supplies AuthorizationController objects from an AuthorizationModule. On every call, get fetches
 * an AuthClient from its provider and passes it to providesAuthorizationController. The controller
 * keeps its session in shared preferences, so each new controller sees whatever session earlier
 * ones saved.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.web.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthorizationControllerFactory implements Factory<AuthorizationController> {
  private final AuthorizationModule module;

  private final Provider<AuthClient> authClientProvider;

  public AuthorizationModule_ProvidesAuthorizationControllerFactory(AuthorizationModule module, Provider<AuthClient> authClientProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public AuthorizationController get() {
    // Throws a NullPointerException with this message instead of returning null from the module.
    return Preconditions.checkNotNull(
    module.providesAuthorizationController(authClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvidesAuthorizationControllerFactory create(AuthorizationModule module, Provider<AuthClient> authClientProvider) {
    return new AuthorizationModule_ProvidesAuthorizationControllerFactory(module, authClientProvider);
  }

  /**
   * Serves callers that already hold an AuthClient, with the same null check and no provider.
   */
  public static AuthorizationController proxyProvidesAuthorizationController(AuthorizationModule instance, AuthClient authClient) {
    return Preconditions.checkNotNull(
    instance.providesAuthorizationController(authClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
