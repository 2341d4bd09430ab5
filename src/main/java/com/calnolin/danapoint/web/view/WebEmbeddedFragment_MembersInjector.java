/*
 * Injects the web fragment's analytics field. It holds a provider for the controller, and
 * injectMembers takes an instance from that provider and writes it straight into the fragment's
 * package-visible field. The static helper sets the field from a controller the caller already
 * has.
 */
package com.calnolin.danapoint.web.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebEmbeddedFragment_MembersInjector implements MembersInjector<WebEmbeddedFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public WebEmbeddedFragment_MembersInjector(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<WebEmbeddedFragment> create(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
      return new WebEmbeddedFragment_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(WebEmbeddedFragment instance) {
    // Calls get() on each injection, so whether fragments share one controller depends on the
    // provider's scope.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(WebEmbeddedFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
