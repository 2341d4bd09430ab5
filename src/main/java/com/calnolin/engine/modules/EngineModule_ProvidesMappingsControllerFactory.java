/*
 * Supplies a MappingsController to the Dagger graph by handing a MappingRepository to
 * EngineModule.providesMappingsController. get resolves the repository through the stored provider
 * when called, and the static proxy builds the same controller from a repository the caller passes
 * in.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.MappingsController;
import com.calnolin.models.repositories.MappingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesMappingsControllerFactory implements Factory<MappingsController> {
  private final EngineModule module;
  private final Provider<MappingRepository> mappingRepositoryProvider;
  public EngineModule_ProvidesMappingsControllerFactory(EngineModule module, Provider<MappingRepository> mappingRepositoryProvider) {
    this.module = module;
    this.mappingRepositoryProvider = mappingRepositoryProvider;
  }

  @Override
  public MappingsController get() {
    // Nothing is cached, so each call yields a new controller. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesMappingsController(mappingRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesMappingsControllerFactory create(EngineModule module, Provider<MappingRepository> mappingRepositoryProvider) {
    return new EngineModule_ProvidesMappingsControllerFactory(module, mappingRepositoryProvider);
  }

  public static MappingsController proxyProvidesMappingsController(EngineModule module, MappingRepository mappingRepository) {
    return Preconditions.checkNotNull(module.providesMappingsController(mappingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
