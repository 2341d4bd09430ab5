/*
 * Produces HomeScreenDescriptorRepository objects for Dagger from
 * ModelsModule.providesHomeScreenDescriptorRepository, passing in the OrmLiteSqliteOpenHelper that
 * the injected Provider returns. A factory is built with create or the constructor, which only
 * store the module and Provider; the work happens in get(), or in the static proxy method for
 * callers that already have a helper.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.HomeScreenDescriptorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesHomeScreenDescriptorRepositoryFactory
        implements Factory<HomeScreenDescriptorRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesHomeScreenDescriptorRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public HomeScreenDescriptorRepository get() {
        // Each call reads the helper from the Provider and calls the module anew, then rejects a
        // null result with a NullPointerException, so no repository is cached here.
        return Preconditions.checkNotNull(
                module.providesHomeScreenDescriptorRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesHomeScreenDescriptorRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesHomeScreenDescriptorRepositoryFactory(module, helperProvider);
    }

    /**
     * Applies the same non-null rule as get() to a helper passed in directly.
     */
    public static HomeScreenDescriptorRepository proxyProvidesHomeScreenDescriptorRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesHomeScreenDescriptorRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
