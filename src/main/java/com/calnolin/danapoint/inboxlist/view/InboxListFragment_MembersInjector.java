/*
 * Fills the injected analytics controller field of an InboxListFragment. injectMembers asks the
 * provider for an instance on each call and stores it straight into the package-visible field. The
 * static helper lets an injector set that field with an instance obtained elsewhere, and it does
 * no null check.
 */
package com.calnolin.danapoint.inboxlist.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxListFragment_MembersInjector implements MembersInjector<InboxListFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public InboxListFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<InboxListFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new InboxListFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(InboxListFragment instance) {
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      InboxListFragment instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
