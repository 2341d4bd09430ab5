/*
 * Produces OrmliteTripAdvisorRatingRepository objects for Dagger. The helper provider is held in a
 * final field; each get call obtains a helper from it and passes it to the repository constructor,
 * so every call returns a distinct repository, and create wraps the constructor statically.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteTripAdvisorRatingRepository_Factory implements Factory<OrmliteTripAdvisorRatingRepository> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public OrmliteTripAdvisorRatingRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrmliteTripAdvisorRatingRepository get() {
    return new OrmliteTripAdvisorRatingRepository(helperProvider.get());
  }

  public static OrmliteTripAdvisorRatingRepository_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new OrmliteTripAdvisorRatingRepository_Factory(helperProvider);
  }
}
