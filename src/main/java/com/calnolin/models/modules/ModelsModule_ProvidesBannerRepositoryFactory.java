/*
 * A Dagger factory that produces a BannerRepository on each get(). It pulls a helper from its
 * provider, calls the module's provider method, and rejects null. create wires it for the
 * component, and the static proxy calls the module with an already resolved helper.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesBannerRepositoryFactory
        implements Factory<BannerRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesBannerRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public BannerRepository get() {
        // checkNotNull throws with this message if the module returns null, so callers of get()
        // never see null.
        return Preconditions.checkNotNull(
                module.providesBannerRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesBannerRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesBannerRepositoryFactory(module, helperProvider);
    }

    /**
     * Skips the helper provider. The caller supplies the helper but gets the same null check.
     */
    public static BannerRepository proxyProvidesBannerRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesBannerRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
