/*
 * Fills the three @Inject controller fields of a LoginActivity from Dagger providers. The
 * providers are captured once, through the constructor or the static create factory. Each
 * injectMembers call asks every provider for a value with get(), so whether instances are shared
 * depends on the providers' scoping. The static inject methods assign the package-private fields
 * directly, which is why this class sits in the activity's package.
 */
package com.calnolin.danapoint.login.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.controllers.PreferencesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CustomPagesController> mCustomPagesControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<PreferencesController> mPreferencesControllerProvider;

  public LoginActivity_MembersInjector(
      Provider<CustomPagesController> mCustomPagesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<PreferencesController> mPreferencesControllerProvider) {
    this.mCustomPagesControllerProvider = mCustomPagesControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mPreferencesControllerProvider = mPreferencesControllerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CustomPagesController> mCustomPagesControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<PreferencesController> mPreferencesControllerProvider) {
    return new LoginActivity_MembersInjector(mCustomPagesControllerProvider, mAnalyticsControllerProvider, mPreferencesControllerProvider);
  }

  /**
   * Must run before LoginActivity builds its presenter, since the presenter takes
   * mCustomPagesController and mPreferencesController. The three assignments are independent, so
   * their order has no effect.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectMCustomPagesController(instance, mCustomPagesControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMPreferencesController(instance, mPreferencesControllerProvider.get());
  }

  public static void injectMCustomPagesController(LoginActivity instance,
      CustomPagesController mCustomPagesController) {
    instance.mCustomPagesController = mCustomPagesController;
  }

  public static void injectMAnalyticsController(LoginActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMPreferencesController(LoginActivity instance,
      PreferencesController mPreferencesController) {
    instance.mPreferencesController = mPreferencesController;
  }
}
