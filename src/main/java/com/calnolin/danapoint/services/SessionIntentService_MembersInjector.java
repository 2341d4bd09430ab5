/*
 * Dagger members injector that writes SessionIntentService's two package-private controller
 * fields. injectMembers asks each provider for a value at injection time and assigns the
 * AuthorizationController before the UsersController. The static helpers each perform one
 * assignment and can be called on their own.
 */
package com.calnolin.danapoint.services;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.profiles.controllers.UsersController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionIntentService_MembersInjector
    implements MembersInjector<SessionIntentService> {
  private final Provider<AuthorizationController> mAuthorizationControllerProvider;

  private final Provider<UsersController> mUsersControllerProvider;

  public SessionIntentService_MembersInjector(
      Provider<AuthorizationController> mAuthorizationControllerProvider,
      Provider<UsersController> mUsersControllerProvider) {
    this.mAuthorizationControllerProvider = mAuthorizationControllerProvider;
    this.mUsersControllerProvider = mUsersControllerProvider;
  }

  public static MembersInjector<SessionIntentService> create(
      Provider<AuthorizationController> mAuthorizationControllerProvider,
      Provider<UsersController> mUsersControllerProvider) {
    return new SessionIntentService_MembersInjector(mAuthorizationControllerProvider, mUsersControllerProvider);
  }

  @Override
  public void injectMembers(SessionIntentService instance) {
    // The order of these two assignments has no effect, since each only sets a field and the
    // service reads neither field until onHandleIntent runs.
    injectMAuthorizationController(instance, mAuthorizationControllerProvider.get());
    injectMUsersController(instance, mUsersControllerProvider.get());
  }

  public static void injectMAuthorizationController(SessionIntentService instance,
      AuthorizationController mAuthorizationController) {
    instance.mAuthorizationController = mAuthorizationController;
  }

  public static void injectMUsersController(SessionIntentService instance,
      UsersController mUsersController) {
    instance.mUsersController = mUsersController;
  }
}
