/*
 * Fills the fragment's two @Inject fields from Dagger providers. injectMembers asks each provider
 * for an instance, analytics first and then pages, and assigns it through the static helpers,
 * which write the package-visible fields directly. Every call takes new values from the providers,
 * so each provider's scoping decides whether instances are shared. The helpers can also assign a
 * chosen instance without any provider.
 */
package com.calnolin.danapoint.serviceupdates.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceUpdatesFragment_MembersInjector implements MembersInjector<ServiceUpdatesFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<CustomPagesController> pagesControllerProvider;

  public ServiceUpdatesFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomPagesController> pagesControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.pagesControllerProvider = pagesControllerProvider;
  }

  public static MembersInjector<ServiceUpdatesFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomPagesController> pagesControllerProvider) {
    return new ServiceUpdatesFragment_MembersInjector(
        mAnalyticsControllerProvider, pagesControllerProvider);
  }

  @Override
  public void injectMembers(ServiceUpdatesFragment instance) {
    // Both fields are set on every call, overwriting any earlier values.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectPagesController(instance, pagesControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      ServiceUpdatesFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectPagesController(
      ServiceUpdatesFragment instance, CustomPagesController pagesController) {
    instance.pagesController = pagesController;
  }
}
