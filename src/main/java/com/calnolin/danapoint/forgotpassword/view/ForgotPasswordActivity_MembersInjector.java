/*
 * A Dagger members injector for ForgotPasswordActivity: injectMembers takes a
 * CustomAnalyticsController from its provider and writes it into the activity's field. It assigns
 * the field directly, so that field must stay non-private and reachable from this package.
 */
package com.calnolin.danapoint.forgotpassword.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new ForgotPasswordActivity_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // get() is called on every injection, so whether activities share one controller depends on
    // the provider's scope.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(ForgotPasswordActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    // The static form lets a caller assign a controller it already holds without going through a
    // provider.
    instance.mAnalyticsController = mAnalyticsController;
  }
}
