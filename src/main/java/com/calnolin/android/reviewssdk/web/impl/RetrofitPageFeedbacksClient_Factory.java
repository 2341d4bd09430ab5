/*
 * Dagger factory that builds a RetrofitPageFeedbacksClient from a provided RetrofitClient.
 */
package com.calnolin.android.reviewssdk.web.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitPageFeedbacksClient_Factory
    implements Factory<RetrofitPageFeedbacksClient> {
  private final Provider<RetrofitClient> clientProvider;

  public RetrofitPageFeedbacksClient_Factory(Provider<RetrofitClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitPageFeedbacksClient get() {
    // Each get() asks the provider again and constructs a new client instance, so instances are
    // not cached here.
    return new RetrofitPageFeedbacksClient(clientProvider.get());
  }

  public static RetrofitPageFeedbacksClient_Factory create(Provider<RetrofitClient> clientProvider) {
    return new RetrofitPageFeedbacksClient_Factory(clientProvider);
  }
}
