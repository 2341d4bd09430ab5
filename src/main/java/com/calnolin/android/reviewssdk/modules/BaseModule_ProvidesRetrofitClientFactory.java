/*
 * Wraps BaseModule's provider method so Dagger can obtain a RetrofitClient either lazily through a
 * Provider chain or directly through the static proxy method. Both paths reject a null result with
 * a NullPointerException carrying the message shown.
 */
package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_ProvidesRetrofitClientFactory implements Factory<RetrofitClient> {
  private final BaseModule module;

  private final Provider<AuthRequestInterceptor> authRequestInterceptorProvider;

  public BaseModule_ProvidesRetrofitClientFactory(BaseModule module,
      Provider<AuthRequestInterceptor> authRequestInterceptorProvider) {
    this.module = module;
    this.authRequestInterceptorProvider = authRequestInterceptorProvider;
  }

  @Override
  public RetrofitClient get() {
    // Asks the interceptor provider for a value on each get() and then calls the module, so each
    // get() builds a new client.
    return Preconditions.checkNotNull(module.providesRetrofitClient(authRequestInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvidesRetrofitClientFactory create(BaseModule module,
      Provider<AuthRequestInterceptor> authRequestInterceptorProvider) {
    return new BaseModule_ProvidesRetrofitClientFactory(module, authRequestInterceptorProvider);
  }

  // Used by DaggerReviewsComponent, which passes an interceptor it has already built instead of a
  // Provider.
  public static RetrofitClient proxyProvidesRetrofitClient(BaseModule instance,
      AuthRequestInterceptor authRequestInterceptor) {
    return Preconditions.checkNotNull(instance.providesRetrofitClient(authRequestInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
