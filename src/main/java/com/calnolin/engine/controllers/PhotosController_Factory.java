/*
 * Builds a new PhotosController on each get call, taking a PhotoRepository from the held provider
 * at that moment, so each controller gets whatever instance the provider hands out.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.PhotoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosController_Factory implements Factory<PhotosController> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public PhotosController_Factory(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public PhotosController get() {
    return new PhotosController(
        photoRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no controller is built until get is called.
   */
  public static PhotosController_Factory create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new PhotosController_Factory(photoRepositoryProvider);
  }
}
