/*
 * Wraps ProfilesSdkModule.providesProfilesClient in two entry points. One is a Provider-based
 * factory whose get() resolves an AuthClient and a ProfilesUsersClient from their providers on
 * each call. The other is a static proxy that takes ready instances. Both reject a null result
 * from the module.
 */
package com.calnolin.android.profiles.modules;

import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.profiles.web.ProfilesClient;
import com.calnolin.android.profiles.web.ProfilesUsersClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilesSdkModule_ProvidesProfilesClientFactory implements Factory<ProfilesClient> {
  private final ProfilesSdkModule module;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<ProfilesUsersClient> profilesUsersClientProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public ProfilesSdkModule_ProvidesProfilesClientFactory(ProfilesSdkModule module, Provider<AuthClient> authClientProvider, Provider<ProfilesUsersClient> profilesUsersClientProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
    this.profilesUsersClientProvider = profilesUsersClientProvider;
  }

  @Override
  public ProfilesClient get() {
    // The auth client provider is called before the users client provider, as Java evaluates
    // arguments left to right; a null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
    module.providesProfilesClient(authClientProvider.get(), profilesUsersClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfilesSdkModule_ProvidesProfilesClientFactory create(ProfilesSdkModule module, Provider<AuthClient> authClientProvider, Provider<ProfilesUsersClient> profilesUsersClientProvider) {
    return new ProfilesSdkModule_ProvidesProfilesClientFactory(module, authClientProvider, profilesUsersClientProvider);
  }

  public static ProfilesClient proxyProvidesProfilesClient(ProfilesSdkModule instance, AuthClient authClient, ProfilesUsersClient userClient) {
    return Preconditions.checkNotNull(
    instance.providesProfilesClient(authClient, userClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
