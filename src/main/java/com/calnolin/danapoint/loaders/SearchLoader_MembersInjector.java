/*
 * Dagger member injector for SearchLoader. It keeps a provider for each of the loader's two
 * @Inject fields. injectMembers obtains a value from each provider and assigns it directly to the
 * matching field. The static inject methods each set one field, which needs package access to the
 * package-private fields, so this class lives in the loader's package.
 */
package com.calnolin.danapoint.loaders;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.controllers.SearchController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLoader_MembersInjector implements MembersInjector<SearchLoader> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again at
   * injection time.
   */
  private final Provider<CustomListingController> mCustomListingControllerProvider;
  private final Provider<SearchController> mSearchControllerProvider;

  public SearchLoader_MembersInjector(
      Provider<CustomListingController> mCustomListingControllerProvider,
      Provider<SearchController> mSearchControllerProvider) {
    this.mCustomListingControllerProvider = mCustomListingControllerProvider;
    this.mSearchControllerProvider = mSearchControllerProvider;
  }

  public static MembersInjector<SearchLoader> create(
      Provider<CustomListingController> mCustomListingControllerProvider,
      Provider<SearchController> mSearchControllerProvider) {
    return new SearchLoader_MembersInjector(
        mCustomListingControllerProvider, mSearchControllerProvider);
  }

  @Override
  public void injectMembers(SearchLoader instance) {
    // The listing controller is set first, then the search controller; both must be set before the
    // loader's constructor returns.
    injectMCustomListingController(instance, mCustomListingControllerProvider.get());
    injectMSearchController(instance, mSearchControllerProvider.get());
  }

  public static void injectMCustomListingController(
      SearchLoader instance, CustomListingController mCustomListingController) {
    // Direct field write, bypassing any setter.
    instance.mCustomListingController = mCustomListingController;
  }

  public static void injectMSearchController(
      SearchLoader instance, SearchController mSearchController) {
    instance.mSearchController = mSearchController;
  }
}
