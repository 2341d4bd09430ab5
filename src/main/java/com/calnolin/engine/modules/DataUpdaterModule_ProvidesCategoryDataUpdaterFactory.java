/*
 * Turns the category provider method of DataUpdaterModule into a Factory<CategoryDataUpdater>:
 * create or the constructor stores the module and a CategoryRepository Provider, and each later
 * get() combines them into a new updater.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.models.repositories.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesCategoryDataUpdaterFactory implements Factory<CategoryDataUpdater> {
  private final DataUpdaterModule module;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public DataUpdaterModule_ProvidesCategoryDataUpdaterFactory(DataUpdaterModule module, Provider<CategoryRepository> categoryRepositoryProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryDataUpdater get() {
    // A null from the module method fails here with NullPointerException and this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.providesCategoryDataUpdater(categoryRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesCategoryDataUpdaterFactory create(DataUpdaterModule module, Provider<CategoryRepository> categoryRepositoryProvider) {
    return new DataUpdaterModule_ProvidesCategoryDataUpdaterFactory(module, categoryRepositoryProvider);
  }

  /**
   * Calls the module method with an already resolved repository, skipping the Provider, under the
   * same null check.
   */
  public static CategoryDataUpdater proxyProvidesCategoryDataUpdater(DataUpdaterModule instance, CategoryRepository categoryRepository) {
    return Preconditions.checkNotNull(instance.providesCategoryDataUpdater(categoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
