/*
 * Sets the activity's analytics controller from a provider. injectMembers fetches one instance
 * from the provider on each call and assigns it straight to the activity's field.
 */
package com.calnolin.danapoint.inboxdetail.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxDetailActivity_MembersInjector implements MembersInjector<InboxDetailActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public InboxDetailActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<InboxDetailActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new InboxDetailActivity_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(InboxDetailActivity instance) {
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * The static form assigns a controller the caller already has, without a provider. It writes the
   * field directly from another class, so the field must not be private.
   */
  public static void injectMAnalyticsController(InboxDetailActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
