/*
 * Assembles the profiles SDK objects from two module instances with no caching: each public getter
 * calls the module provider methods on demand, so every call re-runs them. The Builder must
 * receive both modules before build(). Dependencies run upward from a Retrofit auth interface to
 * AuthClient, AuthorizationController and AuthRequestInterceptor, then to the Retrofit user
 * client, ProfilesUsersClient and UsersController.
 */
package com.calnolin.android.profiles.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthClientFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthRequestInterceptorFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthorizationControllerFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.android.profiles.retrofit.RetrofitClient;
import com.calnolin.android.profiles.web.ProfilesUsersClient;

import dagger.internal.Preconditions;

public final class DaggerProfilesSdkComponent implements ProfilesSdkComponent {
  private ProfilesSdkModule profilesSdkModule;

  private AuthorizationModule authorizationModule;

  private DaggerProfilesSdkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks authorizationModule for the Retrofit auth interface, then passes that result straight
   * into its AuthClient provider; both calls repeat on every invocation.
   */
  private AuthClient getAuthClient() {
    return AuthorizationModule_ProvidesAuthClientFactory.proxyProvidesAuthClient(authorizationModule,
        AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory.proxyProvidesRetrofitAuthClientInterface(authorizationModule));
  }

  private RetrofitClient.RetrofitUserClient getRetrofitUserClient() {
    return ProfilesSdkModule_ProvidesRetrofitUserClientFactory.proxyProvidesRetrofitUserClient(profilesSdkModule, getAuthRequestInterceptor());
  }

  private ProfilesUsersClient getProfilesUsersClient() {
    return ProfilesSdkModule_ProvidesProfilesUsersClientFactory.proxyProvidesProfilesUsersClient(profilesSdkModule, getRetrofitUserClient());
  }

  private void initialize(final Builder builder) {
    this.authorizationModule = builder.authorizationModule;
    this.profilesSdkModule = builder.profilesSdkModule;
  }

  @Override
  public AuthorizationController getAuthorizationController() {
    return AuthorizationModule_ProvidesAuthorizationControllerFactory.proxyProvidesAuthorizationController(authorizationModule, getAuthClient());
  }

  @Override
  public AuthRequestInterceptor getAuthRequestInterceptor() {
    // Builds a new AuthorizationController through getAuthorizationController rather than reusing
    // one, so an interceptor from here and a controller from that getter come from separate module
    // calls.
    return AuthorizationModule_ProvidesAuthRequestInterceptorFactory.proxyProvidesAuthRequestInterceptor(authorizationModule, getAuthorizationController());
  }

  @Override
  public UsersController getUsersController() {
    // Top of the longest chain: one call runs seven provider calls, from the Retrofit auth
    // interface up to UsersController.
    return ProfilesSdkModule_ProvidesUsersControllerFactory.proxyProvidesUsersController(profilesSdkModule, getProfilesUsersClient());
  }

  public static final class Builder {
    private ProfilesSdkModule profilesSdkModule;

    private AuthorizationModule authorizationModule;

    private Builder() {
    }

    /**
     * Checks authorizationModule before profilesSdkModule, so when neither was set the exception
     * names AuthorizationModule.
     */
    public ProfilesSdkComponent build() {
      if (authorizationModule == null) {
        throw new IllegalStateException(AuthorizationModule.class.getCanonicalName() + " must be set");
      }
      if (profilesSdkModule == null) {
        throw new IllegalStateException(ProfilesSdkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfilesSdkComponent(this);
    }

    public Builder profilesSdkModule(ProfilesSdkModule profilesSdkModule) {
      // Rejects null at once with a NullPointerException, so build()'s checks only trigger for a
      // module that was never passed in.
      this.profilesSdkModule = Preconditions.checkNotNull(profilesSdkModule);
      return this;
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }
  }
}
