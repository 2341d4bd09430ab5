/*
 * Fills HomeActivity's two injected fields from providers. injectMembers asks each provider for a
 * value at the time of the call and assigns it directly to the package-visible field. That direct
 * assignment is why those fields in HomeActivity cannot be private.
 */
package com.calnolin.danapoint.homecontainer.view;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<CustomPagesController> mCustomPagesControllerProvider;

  private final Provider<AuthorizationController> mAuthorizationControllerProvider;

  public HomeActivity_MembersInjector(
      Provider<CustomPagesController> mCustomPagesControllerProvider,
      Provider<AuthorizationController> mAuthorizationControllerProvider) {
    this.mCustomPagesControllerProvider = mCustomPagesControllerProvider;
    this.mAuthorizationControllerProvider = mAuthorizationControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<CustomPagesController> mCustomPagesControllerProvider,
      Provider<AuthorizationController> mAuthorizationControllerProvider) {
    return new HomeActivity_MembersInjector(
        mCustomPagesControllerProvider, mAuthorizationControllerProvider);
  }

  /**
   * The custom pages controller is assigned first, then the authorization controller.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectMCustomPagesController(instance, mCustomPagesControllerProvider.get());
    injectMAuthorizationController(instance, mAuthorizationControllerProvider.get());
  }

  /**
   * Static setters that can also be used on their own; they assign the given value without checks,
   * so a null is stored as is.
   */
  public static void injectMCustomPagesController(
      HomeActivity instance, CustomPagesController mCustomPagesController) {
    instance.mCustomPagesController = mCustomPagesController;
  }

  public static void injectMAuthorizationController(
      HomeActivity instance, AuthorizationController mAuthorizationController) {
    instance.mAuthorizationController = mAuthorizationController;
  }
}
