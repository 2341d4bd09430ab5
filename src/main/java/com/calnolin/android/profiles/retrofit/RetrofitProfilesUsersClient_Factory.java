/*
 * Dagger factory that builds a new RetrofitProfilesUsersClient on every get().
 */
package com.calnolin.android.profiles.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitProfilesUsersClient_Factory implements Factory<RetrofitProfilesUsersClient> {
  private final Provider<RetrofitClient.RetrofitUserClient> retrofitUserClientProvider;

  public RetrofitProfilesUsersClient_Factory(Provider<RetrofitClient.RetrofitUserClient> retrofitUserClientProvider) {
    this.retrofitUserClientProvider = retrofitUserClientProvider;
  }

  @Override
  public RetrofitProfilesUsersClient get() {
    // The provider is asked each time, so its scope decides whether clients share one Retrofit
    // interface.
    return new RetrofitProfilesUsersClient(retrofitUserClientProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static RetrofitProfilesUsersClient_Factory create(
      Provider<RetrofitClient.RetrofitUserClient> retrofitUserClientProvider) {
    return new RetrofitProfilesUsersClient_Factory(retrofitUserClientProvider);
  }
}
