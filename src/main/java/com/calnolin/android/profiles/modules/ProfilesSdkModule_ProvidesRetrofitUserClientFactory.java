/*
 * Adapts ProfilesSdkModule.providesRetrofitUserClient for injection. get() resolves an
 * AuthRequestInterceptor from its provider per call, while the static proxy is used by
 * DaggerProfilesSdkComponent with an interceptor it has just built.
 */
package com.calnolin.android.profiles.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.profiles.retrofit.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilesSdkModule_ProvidesRetrofitUserClientFactory implements Factory<RetrofitClient.RetrofitUserClient> {
  private final ProfilesSdkModule module;

  private final Provider<AuthRequestInterceptor> interceptorProvider;

  public ProfilesSdkModule_ProvidesRetrofitUserClientFactory(ProfilesSdkModule module, Provider<AuthRequestInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RetrofitClient.RetrofitUserClient get() {
    // Each call goes through the module again; a null result fails with NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
    module.providesRetrofitUserClient(interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfilesSdkModule_ProvidesRetrofitUserClientFactory create(ProfilesSdkModule module, Provider<AuthRequestInterceptor> interceptorProvider) {
    return new ProfilesSdkModule_ProvidesRetrofitUserClientFactory(module, interceptorProvider);
  }

  /**
   * Same null check as get(), but with the interceptor passed in by the caller.
   */
  public static RetrofitClient.RetrofitUserClient proxyProvidesRetrofitUserClient(ProfilesSdkModule instance, AuthRequestInterceptor interceptor) {
    return Preconditions.checkNotNull(
    instance.providesRetrofitUserClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
