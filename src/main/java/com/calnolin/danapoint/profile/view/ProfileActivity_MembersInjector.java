/*
 * Fills ProfileActivity's @Inject field for Dagger: injectMembers takes one
 * CustomAnalyticsController from the provider and writes it straight into mAnalyticsController,
 * which is why that field cannot be private. Each call asks the provider again, so whether
 * instances are shared depends on the provider's scope.
 */
package com.calnolin.danapoint.profile.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;
  
  public ProfileActivity_MembersInjector(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {  
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {  
      return new ProfileActivity_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {  
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(ProfileActivity instance, CustomAnalyticsController mAnalyticsController) {  
    instance.mAnalyticsController = mAnalyticsController;
  }
}
