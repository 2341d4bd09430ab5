/*
 * Supplies MappingsController instances to the injector. The get method asks the MappingRepository
 * provider for a repository on every call and builds a new controller, while create only wraps the
 * provider.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.MappingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MappingsController_Factory implements Factory<MappingsController> {
  private final Provider<MappingRepository> mappingRepositoryProvider;

  public MappingsController_Factory(Provider<MappingRepository> mappingRepositoryProvider) {
    this.mappingRepositoryProvider = mappingRepositoryProvider;
  }

  @Override
  public MappingsController get() {
    return new MappingsController(mappingRepositoryProvider.get());
  }

  public static MappingsController_Factory create(Provider<MappingRepository> mappingRepositoryProvider) {
    return new MappingsController_Factory(mappingRepositoryProvider);
  }
}
