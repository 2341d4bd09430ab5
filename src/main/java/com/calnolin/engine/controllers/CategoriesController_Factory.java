/*
 * Dagger factory for CategoriesController. create stores the repository provider, and each get
 * call draws a repository from it and builds a new controller.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesController_Factory implements Factory<CategoriesController> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoriesController_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoriesController get() {
    // Each call constructs a fresh controller; any sharing of the repository is up to the
    // provider.
    return new CategoriesController(categoryRepositoryProvider.get());
  }

  public static CategoriesController_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoriesController_Factory(categoryRepositoryProvider);
  }
}
