/*
 * Fills the activity's analytics controller field from a provider. injectMembers asks the provider
 * for an instance on every call and assigns it through the static helper, which writes the field
 * directly.
 */
package com.calnolin.danapoint.changepassword.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new ChangePasswordActivity_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      ChangePasswordActivity instance, CustomAnalyticsController mAnalyticsController) {
    // Works because the field is not private and this class shares the activity's package.
    instance.mAnalyticsController = mAnalyticsController;
  }
}
