/*
 * Supplies a CategoriesController to the Dagger graph by handing a CategoryRepository to
 * EngineModule.providesCategoriesController. get looks the repository up through the stored
 * provider at call time, and the static proxy performs the same construction from a repository the
 * caller passes in.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.CategoriesController;
import com.calnolin.models.repositories.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesCategoriesControllerFactory implements Factory<CategoriesController> {
  private final EngineModule module;
  private final Provider<CategoryRepository> categoryRepositoryProvider;
  public EngineModule_ProvidesCategoriesControllerFactory(EngineModule module, Provider<CategoryRepository> categoryRepositoryProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoriesController get() {
    // A new controller results from each call. If the module ever returned null, checkNotNull
    // would throw NullPointerException here rather than injecting null.
    return Preconditions.checkNotNull(module.providesCategoriesController(categoryRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesCategoriesControllerFactory create(EngineModule module, Provider<CategoryRepository> categoryRepositoryProvider) {
    return new EngineModule_ProvidesCategoriesControllerFactory(module, categoryRepositoryProvider);
  }

  public static CategoriesController proxyProvidesCategoriesController(EngineModule module, CategoryRepository categoryRepository) {
    return Preconditions.checkNotNull(module.providesCategoriesController(categoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
