/*
 * Fills the three @Inject fields of a SearchActivity from providers given at construction. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers.
 * That method calls get on each provider once per injected activity and hands each result to the
 * matching static setter. The setters assign the activity's fields directly, so those fields must
 * stay visible within this package rather than private. Whether two activities share a controller
 * instance depends on each provider, not on this class.
 */
package com.calnolin.danapoint.search.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.controllers.SearchController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchController> mSearchControllerProvider;

  private final Provider<CustomListingController> mCustomListingControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchController> mSearchControllerProvider,
      Provider<CustomListingController> mCustomListingControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mSearchControllerProvider = mSearchControllerProvider;
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchController> mSearchControllerProvider,
      Provider<CustomListingController> mCustomListingControllerProvider,
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new SearchActivity_MembersInjector(
        mSearchControllerProvider, mCustomListingControllerProvider, mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Order follows the field declarations; each get may create a new instance or return a cached
    // one, depending on the provider.
    injectMSearchController(instance, mSearchControllerProvider.get());
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMSearchController(
      SearchActivity instance, SearchController mSearchController) {
    instance.mSearchController = mSearchController;
  }

  public static void injectMCustomListingController(
      SearchActivity instance, CustomListingController mCustomListingController) {
    instance.mCustomListingController = mCustomListingController;
  }

  public static void injectMAnalyticsController(
      SearchActivity instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
