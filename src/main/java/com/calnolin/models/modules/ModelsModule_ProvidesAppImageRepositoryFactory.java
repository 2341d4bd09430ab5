/*
 * A Dagger factory that produces an AppImageRepository on each get(). It pulls a helper from its
 * provider, calls the module's provider method, and throws NullPointerException if that returns
 * null. The static proxy takes a helper the caller has already resolved.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.AppImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesAppImageRepositoryFactory
        implements Factory<AppImageRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesAppImageRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public AppImageRepository get() {
        // A provider call is made per get(), so this factory yields a new repository each time it
        // is asked, as the unscoped module method does.
        return Preconditions.checkNotNull(
                module.providesAppImageRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesAppImageRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesAppImageRepositoryFactory(module, helperProvider);
    }

    /**
     * Same null check as get(), without going through the helper provider.
     */
    public static AppImageRepository proxyProvidesAppImageRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesAppImageRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
