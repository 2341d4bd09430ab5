/*
 * Supplies RetrofitTrolleyTrackerClient instances for Dagger. get() asks the injected provider for
 * a RetrofitClient on every call and wraps it in a new client, so nothing is cached here. create()
 * is a static shortcut for the constructor.
 */
package com.calnolin.danapoint.trolleytrackerbackend.web.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitTrolleyTrackerClient_Factory implements Factory<RetrofitTrolleyTrackerClient> {
  private final Provider<RetrofitClient> clientProvider;

  public RetrofitTrolleyTrackerClient_Factory(Provider<RetrofitClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitTrolleyTrackerClient get() {
    return new RetrofitTrolleyTrackerClient(clientProvider.get());
  }

  public static RetrofitTrolleyTrackerClient_Factory create(
      Provider<RetrofitClient> clientProvider) {
    return new RetrofitTrolleyTrackerClient_Factory(clientProvider);
  }
}
