/*
 * Adapts the module's providesRetrofitClient to the Factory/Provider interface. get() pulls an
 * AuthRequestInterceptor from its provider when get() is called, not at construction, passes it to
 * the module and rejects a null result. create is the static form of the constructor, and
 * proxyProvidesRetrofitClient runs the same null-checked call for callers that already hold an
 * interceptor.
 */
package com.calnolin.android.scavengerhunt.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.scavengerhunt.retrofit.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScavengerHuntSdkModule_ProvidesRetrofitClientFactory
    implements Factory<RetrofitClient> {
  private final ScavengerHuntSdkModule module;

  private final Provider<AuthRequestInterceptor> interceptorProvider;

  public ScavengerHuntSdkModule_ProvidesRetrofitClientFactory(
      ScavengerHuntSdkModule module, Provider<AuthRequestInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RetrofitClient get() {
    // A null from the module throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.providesRetrofitClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScavengerHuntSdkModule_ProvidesRetrofitClientFactory create(
      ScavengerHuntSdkModule module, Provider<AuthRequestInterceptor> interceptorProvider) {
    return new ScavengerHuntSdkModule_ProvidesRetrofitClientFactory(module, interceptorProvider);
  }

  public static RetrofitClient proxyProvidesRetrofitClient(
      ScavengerHuntSdkModule instance, AuthRequestInterceptor interceptor) {
    return Preconditions.checkNotNull(
        instance.providesRetrofitClient(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
