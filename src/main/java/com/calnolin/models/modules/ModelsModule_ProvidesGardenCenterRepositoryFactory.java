/*
 * Dagger factory that supplies GardenCenterRepository by delegating to
 * ModelsModule.providesGardenCenterRepository with the OrmLiteSqliteOpenHelper from its Provider.
 * The module and Provider are final and set once, and no repository is stored, so every get()
 * repeats the helper lookup and the module call.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.GardenCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesGardenCenterRepositoryFactory
        implements Factory<GardenCenterRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesGardenCenterRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public GardenCenterRepository get() {
        // If the module returns null, checkNotNull throws a NullPointerException here with the
        // message below, since the provides method is not marked Nullable.
        return Preconditions.checkNotNull(
                module.providesGardenCenterRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesGardenCenterRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesGardenCenterRepositoryFactory(module, helperProvider);
    }

    /**
     * Static variant that takes the module and helper directly and keeps the same null check.
     */
    public static GardenCenterRepository proxyProvidesGardenCenterRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesGardenCenterRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
