/*
 * Supplies the Retrofit token endpoint interface from an AuthorizationModule. It needs no other
 * dependency, and each get builds a new OkHttp client and Retrofit instance through the module.
 */
package com.calnolin.android.core.modules;

import com.calnolin.android.core.retrofit.RetrofitAuthClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory implements Factory<RetrofitAuthClientInterface> {
  private final AuthorizationModule module;

  public AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory(AuthorizationModule module) {
    this.module = module;
  }

  @Override
  public RetrofitAuthClientInterface get() {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.providesRetrofitAuthClientInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory create(AuthorizationModule module) {
    return new AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory(module);
  }

  /**
   * Calls the module directly for a caller without a factory instance, with the same check.
   */
  public static RetrofitAuthClientInterface proxyProvidesRetrofitAuthClientInterface(AuthorizationModule instance) {
    return Preconditions.checkNotNull(
    instance.providesRetrofitAuthClientInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
