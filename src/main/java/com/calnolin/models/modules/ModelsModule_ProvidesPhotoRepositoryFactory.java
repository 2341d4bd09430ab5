/*
 * Supplies a PhotoRepository by passing the OrmLiteSqliteOpenHelper from the injected provider to
 * ModelsModule.providesPhotoRepository. get() and the static proxy method share one rule: a null
 * result becomes a NullPointerException with the message shown.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.PhotoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesPhotoRepositoryFactory
        implements Factory<PhotoRepository> {
    private final ModelsModule module;

    /**
     * Helper source; read on every get() call.
     */
    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesPhotoRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    /**
     * The provider is consulted first, then the module; nothing is cached between calls.
     */
    @Override
    public PhotoRepository get() {
        return Preconditions.checkNotNull(
                module.providesPhotoRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesPhotoRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesPhotoRepositoryFactory(module, helperProvider);
    }

    /**
     * Direct path with a caller-supplied helper, bypassing the provider but keeping the null
     * check.
     */
    public static PhotoRepository proxyProvidesPhotoRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesPhotoRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
