/*
 * Supplies a PhotosController to the Dagger graph by passing a PhotoRepository to
 * EngineModule.providesPhotosController. get draws the repository from the stored provider on each
 * call, while the static proxy takes one directly. Both reject a null controller.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.PhotosController;
import com.calnolin.models.repositories.PhotoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesPhotosControllerFactory implements Factory<PhotosController> {
  private final EngineModule module;
  private final Provider<PhotoRepository> photoRepositoryProvider;
  public EngineModule_ProvidesPhotosControllerFactory(EngineModule module, Provider<PhotoRepository> photoRepositoryProvider) {
    this.module = module;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public PhotosController get() {
    // The same PhotoRepository binding also feeds DataUpdaterModule's photo updater factory. Each
    // call here still builds a separate controller around whatever the provider returns.
    return Preconditions.checkNotNull(module.providesPhotosController(photoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesPhotosControllerFactory create(EngineModule module, Provider<PhotoRepository> photoRepositoryProvider) {
    return new EngineModule_ProvidesPhotosControllerFactory(module, photoRepositoryProvider);
  }

  public static PhotosController proxyProvidesPhotosController(EngineModule module, PhotoRepository photoRepository) {
    return Preconditions.checkNotNull(module.providesPhotosController(photoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
