/*
 * Bridges DataUpdaterModule.providesEventDataUpdater to the Factory interface; the constructor
 * only stores the module and an EventRepository Provider, and all the work happens in get().
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.models.repositories.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesEventDataUpdaterFactory implements Factory<EventDataUpdater> {
  private final DataUpdaterModule module;

  private final Provider<EventRepository> eventRepositoryProvider;

  public DataUpdaterModule_ProvidesEventDataUpdaterFactory(DataUpdaterModule module, Provider<EventRepository> eventRepositoryProvider) {
    this.module = module;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventDataUpdater get() {
    // Resolves the repository, builds a new updater through the module, and refuses a null result
    // with NullPointerException and this message.
    return Preconditions.checkNotNull(module.providesEventDataUpdater(eventRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesEventDataUpdaterFactory create(DataUpdaterModule module, Provider<EventRepository> eventRepositoryProvider) {
    return new DataUpdaterModule_ProvidesEventDataUpdaterFactory(module, eventRepositoryProvider);
  }

  /**
   * Static helper taking a concrete EventRepository, skipping the provider lookup but keeping the
   * same null check as get().
   */
  public static EventDataUpdater proxyProvidesEventDataUpdater(DataUpdaterModule instance, EventRepository eventRepository) {
    return Preconditions.checkNotNull(instance.providesEventDataUpdater(eventRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
