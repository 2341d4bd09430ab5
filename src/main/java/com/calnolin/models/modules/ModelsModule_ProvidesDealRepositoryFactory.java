/*
 * Dagger factory for DealRepository that keeps the ModelsModule and a Provider of the
 * OrmLiteSqliteOpenHelper, and on each get() resolves the helper and hands it to
 * providesDealRepository. Construction through create or the constructor only stores the two
 * references, so the helper is not touched until get().
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.DealRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesDealRepositoryFactory
        implements Factory<DealRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesDealRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public DealRepository get() {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(
                module.providesDealRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesDealRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesDealRepositoryFactory(module, helperProvider);
    }

    public static DealRepository proxyProvidesDealRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesDealRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
