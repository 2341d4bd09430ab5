/*
 * Supplies an AdvertisementsController to the Dagger graph by calling
 * EngineModule.providesAdvertisementsController with an AdvertisenmentRepository. get resolves
 * that repository through the stored provider each time it runs, while the static proxy accepts a
 * repository directly. Both reject a null controller.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.models.repositories.AdvertisenmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesAdvertisementsControllerFactory implements Factory<AdvertisementsController> {
  private final EngineModule module;
  private final Provider<AdvertisenmentRepository> repositoryProvider;
  public EngineModule_ProvidesAdvertisementsControllerFactory(EngineModule module, Provider<AdvertisenmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertisementsController get() {
    // There is no caching here and the module method is unscoped, so each call returns a new
    // controller. A null return raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.providesAdvertisementsController(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesAdvertisementsControllerFactory create(EngineModule module, Provider<AdvertisenmentRepository> repositoryProvider) {
    return new EngineModule_ProvidesAdvertisementsControllerFactory(module, repositoryProvider);
  }

  public static AdvertisementsController proxyProvidesAdvertisementsController(EngineModule module, AdvertisenmentRepository repository) {
    return Preconditions.checkNotNull(module.providesAdvertisementsController(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
