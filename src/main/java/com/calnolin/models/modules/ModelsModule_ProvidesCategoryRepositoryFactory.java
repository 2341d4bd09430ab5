/*
 * Dagger factory that supplies a CategoryRepository by calling providesCategoryRepository on
 * ModelsModule with the OrmLiteSqliteOpenHelper taken from the helper Provider. Both get() and the
 * static proxy method reject a null result through Preconditions.checkNotNull, which throws a
 * NullPointerException with the message shown.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesCategoryRepositoryFactory
        implements Factory<CategoryRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesCategoryRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public CategoryRepository get() {
        // The helper is requested and the module called again on each get(), with no caching here,
        // so whether one repository is reused depends on the scoping around this factory.
        return Preconditions.checkNotNull(
                module.providesCategoryRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesCategoryRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesCategoryRepositoryFactory(module, helperProvider);
    }

    public static CategoryRepository proxyProvidesCategoryRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesCategoryRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
