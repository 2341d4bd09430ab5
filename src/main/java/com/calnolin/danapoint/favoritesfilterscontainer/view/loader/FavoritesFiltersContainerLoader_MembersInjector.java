/*
 * Fills the two controller fields of a FavoritesFiltersContainerLoader from providers given at
 * construction. injectMembers takes one instance from each provider on every call and writes it
 * into the loader's package-visible fields, while the static inject methods let a caller set
 * either field with a value it already holds.
 */
package com.calnolin.danapoint.favoritesfilterscontainer.view.loader;

import com.calnolin.engine.controllers.EventsController;
import com.calnolin.engine.controllers.ListingsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFiltersContainerLoader_MembersInjector implements MembersInjector<FavoritesFiltersContainerLoader> {
  private final Provider<ListingsController> listingsControllerProvider;
  private final Provider<EventsController> eventsControllerProvider;

  public FavoritesFiltersContainerLoader_MembersInjector(Provider<ListingsController> listingsControllerProvider, Provider<EventsController> eventsControllerProvider) {  
    this.listingsControllerProvider = listingsControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  public static MembersInjector<FavoritesFiltersContainerLoader> create(Provider<ListingsController> listingsControllerProvider, Provider<EventsController> eventsControllerProvider) {  
      return new FavoritesFiltersContainerLoader_MembersInjector(listingsControllerProvider, eventsControllerProvider);
  }

 @Override
 public void injectMembers(FavoritesFiltersContainerLoader instance) {  
  // get() runs once per injection, so whether separate loaders share a controller depends on each
  // provider's scope.
  injectListingsController(instance, listingsControllerProvider.get());
  injectEventsController(instance, eventsControllerProvider.get());
  }

 /**
  * Plain field assignment, which works because the loader's field is not private.
  */
 public static void injectListingsController(FavoritesFiltersContainerLoader instance, ListingsController listingsController) {  
    instance.listingsController = listingsController;
  }

 public static void injectEventsController(FavoritesFiltersContainerLoader instance, EventsController eventsController) {  
    instance.eventsController = eventsController;
  }

}
