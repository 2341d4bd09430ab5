/*
 * Supplies AuthRequestInterceptor objects from an AuthorizationModule. On every call, get asks its
 * provider for an AuthorizationController and wraps it through providesAuthRequestInterceptor. A
 * controller reads the session from shared preferences, so interceptors built over different
 * controllers still attach the same signed-in user's token.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthRequestInterceptorFactory implements Factory<AuthRequestInterceptor> {
  private final AuthorizationModule module;

  private final Provider<AuthorizationController> authorizationControllerProvider;

  public AuthorizationModule_ProvidesAuthRequestInterceptorFactory(AuthorizationModule module, Provider<AuthorizationController> authorizationControllerProvider) {
    this.module = module;
    this.authorizationControllerProvider = authorizationControllerProvider;
  }

  @Override
  public AuthRequestInterceptor get() {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null result.
    return Preconditions.checkNotNull(
    module.providesAuthRequestInterceptor(authorizationControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvidesAuthRequestInterceptorFactory create(AuthorizationModule module, Provider<AuthorizationController> authorizationControllerProvider) {
    return new AuthorizationModule_ProvidesAuthRequestInterceptorFactory(module, authorizationControllerProvider);
  }

  /**
   * Skips the provider and wraps a controller the caller already has, with the same null check.
   */
  public static AuthRequestInterceptor proxyProvidesAuthRequestInterceptor(AuthorizationModule instance, AuthorizationController authorizationController) {
    return Preconditions.checkNotNull(
    instance.providesAuthRequestInterceptor(authorizationController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
