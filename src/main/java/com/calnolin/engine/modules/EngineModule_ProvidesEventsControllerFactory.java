/*
 * Supplies an EventsController to the Dagger graph by handing an EventRepository to
 * EngineModule.providesEventsController. The repository is fetched from the stored provider when
 * get runs, or supplied by the caller of the static proxy. Both paths refuse a null controller.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.EventsController;
import com.calnolin.models.repositories.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesEventsControllerFactory implements Factory<EventsController> {
  private final EngineModule module;
  private final Provider<EventRepository> eventRepositoryProvider;
  public EngineModule_ProvidesEventsControllerFactory(EngineModule module, Provider<EventRepository> eventRepositoryProvider) {
    this.module = module;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventsController get() {
    // Each invocation re-queries the provider and constructs a new controller, because nothing
    // here caches the result.
    return Preconditions.checkNotNull(module.providesEventsController(eventRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesEventsControllerFactory create(EngineModule module, Provider<EventRepository> eventRepositoryProvider) {
    return new EngineModule_ProvidesEventsControllerFactory(module, eventRepositoryProvider);
  }

  public static EventsController proxyProvidesEventsController(EngineModule module, EventRepository eventRepository) {
    return Preconditions.checkNotNull(module.providesEventsController(eventRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
