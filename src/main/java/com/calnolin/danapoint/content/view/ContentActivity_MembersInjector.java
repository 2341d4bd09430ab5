/*
 * Fills the @Inject field of ContentActivity. injectMembers asks the provider for a
 * CustomAnalyticsController on each call and assigns it to the activity's analyticsController
 * field. That field must stay visible within the package, because this class writes to it
 * directly.
 */
package com.calnolin.danapoint.content.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {
  private final Provider<CustomAnalyticsController> analyticsControllerProvider;

  public ContentActivity_MembersInjector(
      Provider<CustomAnalyticsController> analyticsControllerProvider) {
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  public static MembersInjector<ContentActivity> create(
      Provider<CustomAnalyticsController> analyticsControllerProvider) {
    return new ContentActivity_MembersInjector(analyticsControllerProvider);
  }

  @Override
  public void injectMembers(ContentActivity instance) {
    // Whether get returns a new or a shared controller depends on the provider's scope.
    injectAnalyticsController(instance, analyticsControllerProvider.get());
  }

  public static void injectAnalyticsController(ContentActivity instance,
      CustomAnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }
}
