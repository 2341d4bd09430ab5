/*
 * Dagger factory that builds a RetrofitReviewsClient from a provided RetrofitClient.
 */
package com.calnolin.android.reviewssdk.web.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitReviewsClient_Factory implements Factory<RetrofitReviewsClient> {
  private final Provider<RetrofitClient> clientProvider;

  public RetrofitReviewsClient_Factory(Provider<RetrofitClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitReviewsClient get() {
    // The provider is consulted on every get(), and each call returns a newly constructed client.
    return new RetrofitReviewsClient(clientProvider.get());
  }

  public static RetrofitReviewsClient_Factory create(Provider<RetrofitClient> clientProvider) {
    return new RetrofitReviewsClient_Factory(clientProvider);
  }
}
