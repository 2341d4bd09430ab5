/*
 * Supplies a MappingRepository by handing the OrmLiteSqliteOpenHelper from the injected provider
 * to ModelsModule.providesMappingRepository. A null from the module is turned into a
 * NullPointerException with the message shown, in both get() and the static proxy method.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.MappingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesMappingRepositoryFactory
        implements Factory<MappingRepository> {
    private final ModelsModule module;

    /**
     * Source of the helper; read again on every get(), never stored.
     */
    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesMappingRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    /**
     * The provider is asked before the module is called, so a failure in building the helper
     * surfaces before any repository code runs.
     */
    @Override
    public MappingRepository get() {
        return Preconditions.checkNotNull(
                module.providesMappingRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesMappingRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesMappingRepositoryFactory(module, helperProvider);
    }

    /**
     * Same construction as get() but with the helper passed in, so no provider is needed.
     */
    public static MappingRepository proxyProvidesMappingRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesMappingRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
