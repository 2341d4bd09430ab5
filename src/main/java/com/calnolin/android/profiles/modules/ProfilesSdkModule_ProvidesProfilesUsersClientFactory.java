/*
 * Adapts ProfilesSdkModule.providesProfilesUsersClient for injection. get() pulls a Retrofit user
 * client from its provider each time, and the static proxy, which DaggerProfilesSdkComponent
 * calls, takes one directly.
 */
package com.calnolin.android.profiles.modules;

import com.calnolin.android.profiles.retrofit.RetrofitClient;
import com.calnolin.android.profiles.web.ProfilesUsersClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilesSdkModule_ProvidesProfilesUsersClientFactory implements Factory<ProfilesUsersClient> {
  private final ProfilesSdkModule module;

  private final Provider<RetrofitClient.RetrofitUserClient> retrofitUserClientProvider;

  public ProfilesSdkModule_ProvidesProfilesUsersClientFactory(ProfilesSdkModule module, Provider<RetrofitClient.RetrofitUserClient> retrofitUserClientProvider) {
    this.module = module;
    this.retrofitUserClientProvider = retrofitUserClientProvider;
  }

  @Override
  public ProfilesUsersClient get() {
    // Each call asks the provider again, so whether the Retrofit client is shared depends on that
    // provider; a null module result throws NullPointerException.
    return Preconditions.checkNotNull(
    module.providesProfilesUsersClient(retrofitUserClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfilesSdkModule_ProvidesProfilesUsersClientFactory create(ProfilesSdkModule module, Provider<RetrofitClient.RetrofitUserClient> retrofitUserClientProvider) {
    return new ProfilesSdkModule_ProvidesProfilesUsersClientFactory(module, retrofitUserClientProvider);
  }

  /**
   * Skips providers entirely; the caller must already hold the Retrofit user client.
   */
  public static ProfilesUsersClient proxyProvidesProfilesUsersClient(ProfilesSdkModule instance, RetrofitClient.RetrofitUserClient retrofitClient) {
    return Preconditions.checkNotNull(
    instance.providesProfilesUsersClient(retrofitClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
