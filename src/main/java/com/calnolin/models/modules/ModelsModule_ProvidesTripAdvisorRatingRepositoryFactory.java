/*
 * Supplies a TripAdvisorRatingRepository by passing the OrmLiteSqliteOpenHelper from the injected
 * provider to ModelsModule.providesTripAdvisorRatingRepository. get() and the static proxy method
 * both enforce that the module never returns null: a null result raises a NullPointerException
 * with the message shown.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory
        implements Factory<TripAdvisorRatingRepository> {
    private final ModelsModule module;

    /**
     * Source of the helper the repository is built on, read on every get().
     */
    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    /**
     * Calls helperProvider.get() before the module method, so a failure in creating the helper
     * propagates out of this call and the module is not reached.
     */
    @Override
    public TripAdvisorRatingRepository get() {
        return Preconditions.checkNotNull(
                module.providesTripAdvisorRatingRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory(module, helperProvider);
    }

    /**
     * Calls the module with a helper passed in directly, skipping the provider, under the same
     * null check.
     */
    public static TripAdvisorRatingRepository proxyProvidesTripAdvisorRatingRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesTripAdvisorRatingRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
