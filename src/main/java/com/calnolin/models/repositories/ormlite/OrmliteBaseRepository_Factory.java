/*
 * Generic Dagger factory for OrmliteBaseRepository that gets both the open helper and the entity
 * Class from providers. Each get resolves the two providers and builds a new repository, whose
 * constructor fetches the DAO and throws IllegalStateException if that lookup fails.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteBaseRepository_Factory<T> implements Factory<OrmliteBaseRepository<T>> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;
  private final Provider<Class<T>> clazzProvider;

  public OrmliteBaseRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider, Provider<Class<T>> clazzProvider) {
    this.helperProvider = helperProvider;
    this.clazzProvider = clazzProvider;
  }

  @Override
  public OrmliteBaseRepository<T> get() {
    return new OrmliteBaseRepository<T>(helperProvider.get(), clazzProvider.get());
  }

  public static <T> OrmliteBaseRepository_Factory<T> create(Provider<OrmLiteSqliteOpenHelper> helperProvider, Provider<Class<T>> clazzProvider) {
    return new OrmliteBaseRepository_Factory<T>(helperProvider, clazzProvider);
  }
}
