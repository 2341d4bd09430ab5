/*
 * Fills CheckInActivity's preferencesController field from a Provider. injectMembers fetches an
 * instance and assigns it through the static helper, which writes the package-visible field
 * directly. The injection must run before the activity reads the login type.
 */
package com.calnolin.danapoint.trailstopdetail.view;

import com.calnolin.danapoint.controllers.PreferencesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  private final Provider<PreferencesController> preferencesControllerProvider;

  public CheckInActivity_MembersInjector(
      Provider<PreferencesController> preferencesControllerProvider) {
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  public static MembersInjector<CheckInActivity> create(
      Provider<PreferencesController> preferencesControllerProvider) {
    return new CheckInActivity_MembersInjector(preferencesControllerProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    // Calls get() once per injection, so whether activities share an instance depends on the
    // provider.
    injectPreferencesController(instance, preferencesControllerProvider.get());
  }

  public static void injectPreferencesController(
      CheckInActivity instance, PreferencesController preferencesController) {
    instance.preferencesController = preferencesController;
  }
}
