/*
 * Supplies a PhotoDataUpdater to the Dagger graph by delegating to
 * DataUpdaterModule.providesPhotoDataUpdater with a PhotoRepository. get draws the repository from
 * the stored provider, while the static proxy takes one the caller already holds. Both paths
 * reject a null result.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.models.repositories.PhotoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesPhotoDataUpdaterFactory implements Factory<PhotoDataUpdater> {
  private final DataUpdaterModule module;
  private final Provider<PhotoRepository> photoRepositoryProvider;
  public DataUpdaterModule_ProvidesPhotoDataUpdaterFactory(DataUpdaterModule module, Provider<PhotoRepository> photoRepositoryProvider) {
    this.module = module;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public PhotoDataUpdater get() {
    // Nothing is cached here: every call fetches the repository again and invokes the module
    // again. A null from the module raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.providesPhotoDataUpdater(photoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesPhotoDataUpdaterFactory create(DataUpdaterModule module, Provider<PhotoRepository> photoRepositoryProvider) {
    return new DataUpdaterModule_ProvidesPhotoDataUpdaterFactory(module, photoRepositoryProvider);
  }

  public static PhotoDataUpdater proxyProvidesPhotoDataUpdater(DataUpdaterModule module, PhotoRepository repository) {
    return Preconditions.checkNotNull(module.providesPhotoDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
