/*
 * Adapts ProfilesSdkModule.providesUsersController for injection. get() resolves a
 * ProfilesUsersClient from its provider per call, and the static proxy, used by
 * DaggerProfilesSdkComponent.getUsersController, takes one directly.
 */
package com.calnolin.android.profiles.modules;

import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.android.profiles.web.ProfilesUsersClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilesSdkModule_ProvidesUsersControllerFactory implements Factory<UsersController> {
  private final ProfilesSdkModule module;

  private final Provider<ProfilesUsersClient> profilesUsersClientProvider;

  public ProfilesSdkModule_ProvidesUsersControllerFactory(ProfilesSdkModule module, Provider<ProfilesUsersClient> profilesUsersClientProvider) {
    this.module = module;
    this.profilesUsersClientProvider = profilesUsersClientProvider;
  }

  @Override
  public UsersController get() {
    // Because the module constructs UsersController with new, each get() yields a separate
    // controller; the null check guards the non-@Nullable contract.
    return Preconditions.checkNotNull(
    module.providesUsersController(profilesUsersClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfilesSdkModule_ProvidesUsersControllerFactory create(ProfilesSdkModule module, Provider<ProfilesUsersClient> profilesUsersClientProvider) {
    return new ProfilesSdkModule_ProvidesUsersControllerFactory(module, profilesUsersClientProvider);
  }

  /**
   * The caller supplies the users client, so no provider is consulted here.
   */
  public static UsersController proxyProvidesUsersController(ProfilesSdkModule instance, ProfilesUsersClient userClient) {
    return Preconditions.checkNotNull(
    instance.providesUsersController(userClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
