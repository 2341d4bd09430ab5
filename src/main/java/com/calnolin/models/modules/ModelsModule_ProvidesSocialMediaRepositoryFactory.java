/*
 * Supplies a SocialMediaRepository by handing the OrmLiteSqliteOpenHelper from the injected
 * provider to ModelsModule.providesSocialMediaRepository. Both get() and the static proxy method
 * throw a NullPointerException with the message shown when the module returns null, so callers
 * always receive a repository or an exception.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.SocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesSocialMediaRepositoryFactory
        implements Factory<SocialMediaRepository> {
    private final ModelsModule module;

    /**
     * Provider of the helper; it is queried anew for each repository request.
     */
    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesSocialMediaRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    /**
     * Fetches the helper, then asks the module; this factory stores no repository between calls.
     */
    @Override
    public SocialMediaRepository get() {
        return Preconditions.checkNotNull(
                module.providesSocialMediaRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesSocialMediaRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesSocialMediaRepositoryFactory(module, helperProvider);
    }

    /**
     * Same null-checked module call, with the helper supplied by the caller instead of a provider.
     */
    public static SocialMediaRepository proxyProvidesSocialMediaRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesSocialMediaRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
