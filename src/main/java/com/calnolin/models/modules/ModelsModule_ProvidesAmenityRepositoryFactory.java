/*
 * A Dagger factory that produces an AmenityRepository on each get(). It fetches a helper from its
 * provider and hands it to the module's provider method, throwing if that returns null. The static
 * proxy does the same with a helper the caller has already obtained.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.AmenityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesAmenityRepositoryFactory
        implements Factory<AmenityRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesAmenityRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public AmenityRepository get() {
        // helperProvider.get() runs before the module method on every call, so each repository is
        // built around whatever helper the provider yields at that moment.
        return Preconditions.checkNotNull(
                module.providesAmenityRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesAmenityRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesAmenityRepositoryFactory(module, helperProvider);
    }

    /**
     * Same null check as get(), without going through the helper provider.
     */
    public static AmenityRepository proxyProvidesAmenityRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesAmenityRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
