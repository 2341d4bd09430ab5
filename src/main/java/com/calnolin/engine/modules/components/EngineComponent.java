/*
 * Declares the controllers that callers can request from one object, one getter per controller
 * type.
 */
package com.calnolin.engine.modules.components;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.engine.controllers.BannerController;
import com.calnolin.engine.controllers.CategoriesController;
import com.calnolin.engine.controllers.ContactsController;
import com.calnolin.engine.controllers.DataUpdaterController;
import com.calnolin.engine.controllers.DealsController;
import com.calnolin.engine.controllers.EventsController;
import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.engine.controllers.MappingsController;
import com.calnolin.engine.controllers.PagesController;
import com.calnolin.engine.controllers.ParallelSynchController;
import com.calnolin.engine.controllers.PhotosController;
import com.calnolin.engine.controllers.SocialController;
import com.calnolin.engine.controllers.SynchController;
import com.calnolin.engine.modules.EngineModule;

import dagger.Component;

/**
 * Lists only the engine module, while the implementation also draws on the context, models, web
 * service and data updater modules supplied through its Builder.
 */
@Component(modules = {EngineModule.class})
public interface EngineComponent {
  AdvertisementsController getAdvertisementsController();

  BannerController getBannerController();

  CategoriesController getCategoriesController();

  DealsController getDealsController();

  EventsController getEventsController();

  ListingsController getListingsController();

  MappingsController getMappingsController();

  PagesController getPagesController();

  PhotosController getPhotosController();

  SocialController getSocialController();

  // In the implementation, each call returns a synch controller with its own newly built data
  // updater controller.
  SynchController getSynchController();

  DataUpdaterController getDataUpdaterController();

  // In the implementation, each call returns a new parallel synch controller wrapping its own
  // synch controller.
  ParallelSynchController getParallelSynchController();

  ContactsController getContactsController();
}
