/*
 * Builds RetrofitInterceptor instances for Dagger from a provider of CredentialsController. Each
 * interceptor needs that controller to refresh credentials and add the Authorization header before
 * a request proceeds.
 */
package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitInterceptor_Factory implements Factory<RetrofitInterceptor> {
  private final Provider<CredentialsController> credentialsControllerProvider;

  public RetrofitInterceptor_Factory(Provider<CredentialsController> credentialsControllerProvider) {
    this.credentialsControllerProvider = credentialsControllerProvider;
  }

  @Override
  public RetrofitInterceptor get() {
    // The controller is resolved when get runs, not when create runs, so each interceptor gets
    // what the provider hands out at that moment.
    return new RetrofitInterceptor(credentialsControllerProvider.get());
  }

  public static RetrofitInterceptor_Factory create(
      Provider<CredentialsController> credentialsControllerProvider) {
    return new RetrofitInterceptor_Factory(credentialsControllerProvider);
  }
}
