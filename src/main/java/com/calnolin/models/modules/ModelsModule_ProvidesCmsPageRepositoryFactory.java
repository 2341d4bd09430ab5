/*
 * Dagger factory that turns ModelsModule.providesCmsPageRepository into a
 * Factory<CMSPageRepository>, feeding it the OrmLiteSqliteOpenHelper from the injected Provider.
 * The module and Provider are fixed at construction, through the constructor or the static create
 * method, and each get() delegates to the module anew.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.CMSPageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesCmsPageRepositoryFactory
        implements Factory<CMSPageRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesCmsPageRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public CMSPageRepository get() {
        // A null CMSPageRepository from the module stops here with a NullPointerException instead
        // of reaching the code that injected it.
        return Preconditions.checkNotNull(
                module.providesCmsPageRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesCmsPageRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesCmsPageRepositoryFactory(module, helperProvider);
    }

    /**
     * Same null check for callers that already hold a module and helper, skipping the Provider
     * lookup.
     */
    public static CMSPageRepository proxyProvidesCmsPageRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesCmsPageRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
