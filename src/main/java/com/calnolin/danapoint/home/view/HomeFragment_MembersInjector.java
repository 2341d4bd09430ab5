/*
 * Fills a HomeFragment's five controller fields from Dagger providers. The providers are handed
 * over once, through the constructor or create, and kept. Each injectMembers call then asks every
 * provider for a value and writes it into the fragment through the matching static inject method,
 * in a fixed order: analytics, custom pages, messages, banner, authorization. The static methods
 * can also be called on their own to set a single field without building an injector.
 */
package com.calnolin.danapoint.home.view;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.engine.controllers.BannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider pairs with the HomeFragment field of the same controller type; the providers are
   * final, so an injector never switches its sources after construction.
   */
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<CustomPagesController> mCustomPagesControllerProvider;

  private final Provider<MessagesController> mMessagesControllerProvider;

  private final Provider<BannerController> mBannerControllerProvider;

  private final Provider<AuthorizationController> mAuthorizationControllerProvider;

  public HomeFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomPagesController> mCustomPagesControllerProvider,
      Provider<MessagesController> mMessagesControllerProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<AuthorizationController> mAuthorizationControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mCustomPagesControllerProvider = mCustomPagesControllerProvider;
    this.mMessagesControllerProvider = mMessagesControllerProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mAuthorizationControllerProvider = mAuthorizationControllerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, but returns it typed as
   * MembersInjector<HomeFragment>, so callers reach it only through injectMembers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomPagesController> mCustomPagesControllerProvider,
      Provider<MessagesController> mMessagesControllerProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<AuthorizationController> mAuthorizationControllerProvider) {
    return new HomeFragment_MembersInjector(
        mAnalyticsControllerProvider,
        mCustomPagesControllerProvider,
        mMessagesControllerProvider,
        mBannerControllerProvider,
        mAuthorizationControllerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() runs on every injection, not once at construction, so whether two fragments share a
    // controller instance depends on the scope of each provider, not on this class.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMCustomPagesController(instance, mCustomPagesControllerProvider.get());
    injectMMessagesController(instance, mMessagesControllerProvider.get());
    injectMBannerController(instance, mBannerControllerProvider.get());
    injectMAuthorizationController(instance, mAuthorizationControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      HomeFragment instance, CustomAnalyticsController mAnalyticsController) {
    // Assigns the field directly with no null check, so a null controller is stored as given and
    // the field must be visible from this package.
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMCustomPagesController(
      HomeFragment instance, CustomPagesController mCustomPagesController) {
    instance.mCustomPagesController = mCustomPagesController;
  }

  public static void injectMMessagesController(
      HomeFragment instance, MessagesController mMessagesController) {
    instance.mMessagesController = mMessagesController;
  }

  public static void injectMBannerController(
      HomeFragment instance, BannerController mBannerController) {
    instance.mBannerController = mBannerController;
  }

  public static void injectMAuthorizationController(
      HomeFragment instance, AuthorizationController mAuthorizationController) {
    instance.mAuthorizationController = mAuthorizationController;
  }
}
