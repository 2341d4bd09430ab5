/*
 * Sets the four @Inject controller fields of MoreMenuFragment from providers given to the
 * constructor or to create. injectMembers asks each provider for a value, in the order pages,
 * analytics, messages and authorization. It assigns each value through a static inject method, and
 * each of those methods can also be called alone to set one field. Direct field assignment works
 * because the fields are package-private and this class shares the fragment's package.
 */
package com.calnolin.danapoint.moremenu.view;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class MoreMenuFragment_MembersInjector
    implements MembersInjector<MoreMenuFragment> {
  private final Provider<CustomPagesController> pagesControllerProvider;

  private final Provider<CustomAnalyticsController> analyticsControllerProvider;

  private final Provider<MessagesController> messagesControllerProvider;

  private final Provider<AuthorizationController> authorizationControllerProvider;

  /**
   * Providers are stored, not resolved; values are fetched only when injectMembers runs.
   */
  public MoreMenuFragment_MembersInjector(
      Provider<CustomPagesController> pagesControllerProvider,
      Provider<CustomAnalyticsController> analyticsControllerProvider,
      Provider<MessagesController> messagesControllerProvider,
      Provider<AuthorizationController> authorizationControllerProvider) {
    this.pagesControllerProvider = pagesControllerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.messagesControllerProvider = messagesControllerProvider;
    this.authorizationControllerProvider = authorizationControllerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MoreMenuFragment> create(
      Provider<CustomPagesController> pagesControllerProvider,
      Provider<CustomAnalyticsController> analyticsControllerProvider,
      Provider<MessagesController> messagesControllerProvider,
      Provider<AuthorizationController> authorizationControllerProvider) {
    return new MoreMenuFragment_MembersInjector(pagesControllerProvider, analyticsControllerProvider, messagesControllerProvider, authorizationControllerProvider);
  }

  @Override
  public void injectMembers(MoreMenuFragment instance) {
    // Each injection calls get() again, so whether instances are shared depends on the providers.
    injectPagesController(instance, pagesControllerProvider.get());
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectMessagesController(instance, messagesControllerProvider.get());
    injectAuthorizationController(instance, authorizationControllerProvider.get());
  }

  /**
   * Assigns one field and leaves the others as they are.
   */
  public static void injectPagesController(
      MoreMenuFragment instance, CustomPagesController pagesController) {
    instance.pagesController = pagesController;
  }

  public static void injectAnalyticsController(
      MoreMenuFragment instance, CustomAnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  public static void injectMessagesController(
      MoreMenuFragment instance, MessagesController messagesController) {
    instance.messagesController = messagesController;
  }

  public static void injectAuthorizationController(
      MoreMenuFragment instance, AuthorizationController authorizationController) {
    instance.authorizationController = authorizationController;
  }
}
