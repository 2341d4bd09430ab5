/*
 * Supplies EventsController instances to the injector. Each get call obtains an EventRepository
 * from the provider and builds a new controller with it, while create only wraps the given
 * provider.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsController_Factory implements Factory<EventsController> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventsController_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventsController get() {
    return new EventsController(eventRepositoryProvider.get());
  }

  public static EventsController_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new EventsController_Factory(eventRepositoryProvider);
  }
}
