/*
 * Dagger injector that fills the three @Inject fields of HomeCategoriesFragment. It holds one
 * Provider per field and calls get() on each every time injectMembers runs, so the scope of each
 * binding decides whether a fragment gets a shared or a new instance. The static inject methods
 * write the package-visible fields directly, which is why those fields cannot be private.
 */
package com.calnolin.danapoint.homecategories.view;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCategoriesFragment_MembersInjector implements MembersInjector<HomeCategoriesFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<CustomPagesController> mCustomPagesControllerProvider;

  private final Provider<MessagesController> mMessagesControllerProvider;

  public HomeCategoriesFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider, 
      Provider<CustomPagesController> mCustomPagesControllerProvider, 
      Provider<MessagesController> mMessagesControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mCustomPagesControllerProvider = mCustomPagesControllerProvider;
    this.mMessagesControllerProvider = mMessagesControllerProvider;
  }

  /**
   * Static factory used by the component; it takes the same providers as the constructor, in the
   * same order.
   */
  public static MembersInjector<HomeCategoriesFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider, 
      Provider<CustomPagesController> mCustomPagesControllerProvider, 
      Provider<MessagesController> mMessagesControllerProvider) {
    return new HomeCategoriesFragment_MembersInjector(
        mAnalyticsControllerProvider, 
        mCustomPagesControllerProvider, 
        mMessagesControllerProvider);
  }

  @Override
  public void injectMembers(HomeCategoriesFragment instance) {
    // Fields are assigned in a fixed order: analytics, then pages, then messages.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMCustomPagesController(instance, mCustomPagesControllerProvider.get());
    injectMMessagesController(instance, mMessagesControllerProvider.get());
  }

  /**
   * Each setter assigns one field directly, so it can be called on its own without going through
   * the providers.
   */
  public static void injectMAnalyticsController(
      HomeCategoriesFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMCustomPagesController(
      HomeCategoriesFragment instance, CustomPagesController mCustomPagesController) {
    instance.mCustomPagesController = mCustomPagesController;
  }

  public static void injectMMessagesController(
      HomeCategoriesFragment instance, MessagesController mMessagesController) {
    instance.mMessagesController = mMessagesController;
  }
}
