/*
 * Dagger factory that builds a RetrofitNotesClient from a provided RetrofitClient.
 */
package com.calnolin.android.reviewssdk.web.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitNotesClient_Factory implements Factory<RetrofitNotesClient> {
  private final Provider<RetrofitClient> clientProvider;

  public RetrofitNotesClient_Factory(Provider<RetrofitClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitNotesClient get() {
    // Asks the provider on every call and returns a fresh RetrofitNotesClient each time.
    return new RetrofitNotesClient(clientProvider.get());
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static RetrofitNotesClient_Factory create(Provider<RetrofitClient> clientProvider) {
    return new RetrofitNotesClient_Factory(clientProvider);
  }
}
