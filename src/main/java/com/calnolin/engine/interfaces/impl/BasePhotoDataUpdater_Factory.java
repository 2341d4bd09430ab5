/*
 * Supplies BasePhotoDataUpdater instances for dependency injection, building a new one on each
 * get() from the photo repository the stored provider returns.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.Photo;
import com.calnolin.models.repositories.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePhotoDataUpdater_Factory implements Factory<BasePhotoDataUpdater> {
  /**
   * Typed as the generic Repository<Photo>, matching the updater's constructor parameter.
   */
  private final Provider<Repository<Photo>> repositoryProvider;

  public BasePhotoDataUpdater_Factory(Provider<Repository<Photo>> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasePhotoDataUpdater get() {
    return new BasePhotoDataUpdater(repositoryProvider.get());
  }

  public static BasePhotoDataUpdater_Factory create(Provider<Repository<Photo>> repositoryProvider) {
    return new BasePhotoDataUpdater_Factory(repositoryProvider);
  }
}
