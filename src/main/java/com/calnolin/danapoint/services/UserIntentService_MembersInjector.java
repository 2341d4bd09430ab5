/*
 * Sets the three controller fields of a UserIntentService from three providers held since
 * construction. The constructor or create keeps the providers; injectMembers then asks each one
 * for an instance and hands it to the matching static setter, in the order users, authorization,
 * preferences. The static setters write the fields directly, so any of them can also be called
 * alone to fill a single field with any value.
 */
package com.calnolin.danapoint.services;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.danapoint.controllers.PreferencesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserIntentService_MembersInjector implements MembersInjector<UserIntentService> {
  /**
   * Each provider is asked once per injectMembers call, so whether two targets share one
   * controller or get separate ones depends on the provider, not on this class.
   */
  private final Provider<UsersController> mUsersControllerProvider;

  private final Provider<AuthorizationController> mAuthorizationControllerProvider;

  private final Provider<PreferencesController> mPreferencesControllerProvider;

  public UserIntentService_MembersInjector(
      Provider<UsersController> mUsersControllerProvider,
      Provider<AuthorizationController> mAuthorizationControllerProvider,
      Provider<PreferencesController> mPreferencesControllerProvider) {
    this.mUsersControllerProvider = mUsersControllerProvider;
    this.mAuthorizationControllerProvider = mAuthorizationControllerProvider;
    this.mPreferencesControllerProvider = mPreferencesControllerProvider;
  }

  public static MembersInjector<UserIntentService> create(
      Provider<UsersController> mUsersControllerProvider,
      Provider<AuthorizationController> mAuthorizationControllerProvider,
      Provider<PreferencesController> mPreferencesControllerProvider) {
    return new UserIntentService_MembersInjector(mUsersControllerProvider, mAuthorizationControllerProvider, mPreferencesControllerProvider);
  }

  @Override
  public void injectMembers(UserIntentService instance) {
    // The get calls happen here, at injection time rather than when the injector is built; if a
    // later provider throws, the fields set before it keep their new values.
    injectMUsersController(instance, mUsersControllerProvider.get());
    injectMAuthorizationController(instance, mAuthorizationControllerProvider.get());
    injectMPreferencesController(instance, mPreferencesControllerProvider.get());
  }

  public static void injectMUsersController(UserIntentService instance,
      UsersController mUsersController) {
    // The field is written directly with no null check, so it must be visible from this package.
    instance.mUsersController = mUsersController;
  }

  public static void injectMAuthorizationController(UserIntentService instance,
      AuthorizationController mAuthorizationController) {
    instance.mAuthorizationController = mAuthorizationController;
  }

  public static void injectMPreferencesController(UserIntentService instance,
      PreferencesController mPreferencesController) {
    instance.mPreferencesController = mPreferencesController;
  }
}
