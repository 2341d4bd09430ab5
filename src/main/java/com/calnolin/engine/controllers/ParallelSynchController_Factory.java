/*
 * Creates a new ParallelSynchController on each get() call, passing the SynchController its
 * provider returns at that moment. create is a static shortcut for the constructor.
 */
package com.calnolin.engine.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParallelSynchController_Factory
    implements Factory<ParallelSynchController> {
  private final Provider<SynchController> synchControllerProvider;

  public ParallelSynchController_Factory(Provider<SynchController> synchControllerProvider) {
    this.synchControllerProvider = synchControllerProvider;
  }

  @Override
  public ParallelSynchController get() {
    return new ParallelSynchController(synchControllerProvider.get());
  }

  public static ParallelSynchController_Factory create(
      Provider<SynchController> synchControllerProvider) {
    return new ParallelSynchController_Factory(synchControllerProvider);
  }
}
