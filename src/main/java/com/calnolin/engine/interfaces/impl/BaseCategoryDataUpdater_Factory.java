/*
 * Produces BaseCategoryDataUpdater instances for Dagger, asking the Provider for a
 * CategoryRepository each time one is built.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCategoryDataUpdater_Factory implements Factory<BaseCategoryDataUpdater> {
  /**
   * Holds a provider rather than a repository, so resolution waits until get().
   */
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public BaseCategoryDataUpdater_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public BaseCategoryDataUpdater get() {
    // Makes a new updater on every call.
    return new BaseCategoryDataUpdater(categoryRepositoryProvider.get());
  }

  /**
   * Static factory method equal to the constructor.
   */
  public static BaseCategoryDataUpdater_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new BaseCategoryDataUpdater_Factory(categoryRepositoryProvider);
  }
}
