/*
 * Lets the graph build RetrofitScavengerHuntClient through its @Inject constructor. Each get()
 * takes a RetrofitClient from the provider and returns a new client, and create is the static form
 * of the constructor.
 */
package com.calnolin.android.scavengerhunt.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitScavengerHuntClient_Factory implements Factory<RetrofitScavengerHuntClient> {
  private final Provider<RetrofitClient> clientProvider;

  public RetrofitScavengerHuntClient_Factory(Provider<RetrofitClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitScavengerHuntClient get() {
    return new RetrofitScavengerHuntClient(clientProvider.get());
  }

  public static RetrofitScavengerHuntClient_Factory create(Provider<RetrofitClient> clientProvider) {
    return new RetrofitScavengerHuntClient_Factory(clientProvider);
  }
}
