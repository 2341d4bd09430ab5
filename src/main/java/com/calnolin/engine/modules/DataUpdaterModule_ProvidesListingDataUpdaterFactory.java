/*
 * Wraps the listing provider method as a Factory<ListingDataUpdater>: the stored module and
 * ListingRepository Provider are combined only when get() runs, yielding a new updater per call.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesListingDataUpdaterFactory implements Factory<ListingDataUpdater> {
  private final DataUpdaterModule module;

  private final Provider<ListingRepository> listingRepositoryProvider;

  public DataUpdaterModule_ProvidesListingDataUpdaterFactory(DataUpdaterModule module, Provider<ListingRepository> listingRepositoryProvider) {
    this.module = module;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public ListingDataUpdater get() {
    // The provider decides whether repositories are shared between calls; the updater is new each
    // time, and a null one raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesListingDataUpdater(listingRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesListingDataUpdaterFactory create(DataUpdaterModule module, Provider<ListingRepository> listingRepositoryProvider) {
    return new DataUpdaterModule_ProvidesListingDataUpdaterFactory(module, listingRepositoryProvider);
  }

  /**
   * Takes the repository directly instead of through the Provider, keeping the null check.
   */
  public static ListingDataUpdater proxyProvidesListingDataUpdater(DataUpdaterModule instance, ListingRepository listingRepository) {
    return Preconditions.checkNotNull(instance.providesListingDataUpdater(listingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
