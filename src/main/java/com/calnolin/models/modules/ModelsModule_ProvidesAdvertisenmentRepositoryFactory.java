/*
 * A Dagger factory that produces an AdvertisenmentRepository on each get(). It asks the helper
 * provider for a helper, passes it to the module's provider method, and rejects a null result.
 * create builds the factory for the component. The static proxy method calls the module directly
 * with a helper that has already been resolved.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.AdvertisenmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesAdvertisenmentRepositoryFactory
        implements Factory<AdvertisenmentRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesAdvertisenmentRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public AdvertisenmentRepository get() {
        // If the module returned null, checkNotNull would throw NullPointerException with this
        // message. The module method shown always returns a new object.
        return Preconditions.checkNotNull(
                module.providesAdvertisenmentRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesAdvertisenmentRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesAdvertisenmentRepositoryFactory(module, helperProvider);
    }

    /**
     * Skips provider lookup: the caller supplies the helper but still gets the same null check.
     */
    public static AdvertisenmentRepository proxyProvidesAdvertisenmentRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesAdvertisenmentRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
