/*
 * Fills HelpDetailsActivity's three @Inject fields from Dagger providers. A component calls create
 * once with the providers and later calls injectMembers on each activity instance, which the
 * activity triggers in its onCreate. Each static inject method writes one field directly. This
 * works only because the fields are package-visible and this class shares their package.
 */
package com.calnolin.danapoint.helpdetails.view;

import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailsActivity_MembersInjector implements MembersInjector<HelpDetailsActivity> {
  /**
   * One provider per injected field, held for the life of this injector.
   */
  private final Provider<PageFeedbacksController> pageFeedbacksControllerProvider;

  private final Provider<CustomPagesController> customPagesControllerProvider;

  private final Provider<CustomAnalyticsController> analyticsControllerProvider;

  public HelpDetailsActivity_MembersInjector(
      Provider<PageFeedbacksController> pageFeedbacksControllerProvider,
      Provider<CustomPagesController> customPagesControllerProvider,
      Provider<CustomAnalyticsController> analyticsControllerProvider) {
    this.pageFeedbacksControllerProvider = pageFeedbacksControllerProvider;
    this.customPagesControllerProvider = customPagesControllerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, keeping the argument order of
   * feedbacks, pages, analytics.
   */
  public static MembersInjector<HelpDetailsActivity> create(
      Provider<PageFeedbacksController> pageFeedbacksControllerProvider,
      Provider<CustomPagesController> customPagesControllerProvider,
      Provider<CustomAnalyticsController> analyticsControllerProvider) {
    return new HelpDetailsActivity_MembersInjector(
        pageFeedbacksControllerProvider,
        customPagesControllerProvider,
        analyticsControllerProvider);
  }

  @Override
  public void injectMembers(HelpDetailsActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's scope.
    injectPageFeedbacksController(instance, pageFeedbacksControllerProvider.get());
    injectCustomPagesController(instance, customPagesControllerProvider.get());
    injectAnalyticsController(instance, analyticsControllerProvider.get());
  }

  public static void injectPageFeedbacksController(
      HelpDetailsActivity instance, PageFeedbacksController pageFeedbacksController) {
    // Plain field write, which needs pageFeedbacksController to be non-private and in this
    // package.
    instance.pageFeedbacksController = pageFeedbacksController;
  }

  public static void injectCustomPagesController(
      HelpDetailsActivity instance, CustomPagesController customPagesController) {
    instance.customPagesController = customPagesController;
  }

  public static void injectAnalyticsController(
      HelpDetailsActivity instance, CustomAnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }
}
