/*
 * Sets the two injected fields of an EditProfileActivity from Dagger providers. The constructor or
 * create stores the providers. injectMembers then asks each provider for a value at the moment it
 * runs and passes it to the matching static setter, analytics first and preferences second. The
 * static setters assign the activity's fields directly, so those fields must be reachable from
 * this package and must be filled before the activity uses them.
 */
package com.calnolin.danapoint.editprofile.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.PreferencesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<PreferencesController> mPreferencesControllerProvider;

  public EditProfileActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<PreferencesController> mPreferencesControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mPreferencesControllerProvider = mPreferencesControllerProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<PreferencesController> mPreferencesControllerProvider) {
    return new EditProfileActivity_MembersInjector(mAnalyticsControllerProvider, mPreferencesControllerProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Each call takes fresh values from the providers, so injecting twice replaces both fields
    // with whatever the providers return then.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMPreferencesController(instance, mPreferencesControllerProvider.get());
  }

  public static void injectMAnalyticsController(EditProfileActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMPreferencesController(EditProfileActivity instance,
      PreferencesController mPreferencesController) {
    instance.mPreferencesController = mPreferencesController;
  }
}
