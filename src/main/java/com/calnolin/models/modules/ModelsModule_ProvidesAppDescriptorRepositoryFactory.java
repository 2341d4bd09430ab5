/*
 * A Dagger factory for AppDescriptorRepository, the one repository that needs two other
 * repositories besides the helper. On each get() it resolves the helper, then the
 * AppImageRepository, then the HomeScreenDescriptorRepository from their providers. It passes all
 * three to the module method and throws if the result is null. The static proxy accepts the three
 * dependencies already built.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.AppDescriptorRepository;
import com.calnolin.models.repositories.AppImageRepository;
import com.calnolin.models.repositories.HomeScreenDescriptorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesAppDescriptorRepositoryFactory
        implements Factory<AppDescriptorRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    /**
     * Resolved anew on each get(), so every descriptor repository receives its own image
     * repository from this provider.
     */
    private final Provider<AppImageRepository> appImageRepositoryProvider;

    private final Provider<HomeScreenDescriptorRepository> homeScreenDescriptorRepositoryProvider;

    public ModelsModule_ProvidesAppDescriptorRepositoryFactory(
            ModelsModule module,
            Provider<OrmLiteSqliteOpenHelper> helperProvider,
            Provider<AppImageRepository> appImageRepositoryProvider,
            Provider<HomeScreenDescriptorRepository> homeScreenDescriptorRepositoryProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
        this.appImageRepositoryProvider = appImageRepositoryProvider;
        this.homeScreenDescriptorRepositoryProvider = homeScreenDescriptorRepositoryProvider;
    }

    @Override
    public AppDescriptorRepository get() {
        // Java evaluates the arguments left to right, so the helper is obtained before either
        // nested repository. Each nested get() may construct a new object.
        return Preconditions.checkNotNull(
                module.providesAppDescriptorRepository(
                        helperProvider.get(),
                        appImageRepositoryProvider.get(),
                        homeScreenDescriptorRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesAppDescriptorRepositoryFactory create(
            ModelsModule module,
            Provider<OrmLiteSqliteOpenHelper> helperProvider,
            Provider<AppImageRepository> appImageRepositoryProvider,
            Provider<HomeScreenDescriptorRepository> homeScreenDescriptorRepositoryProvider) {
        return new ModelsModule_ProvidesAppDescriptorRepositoryFactory(
                module, helperProvider, appImageRepositoryProvider, homeScreenDescriptorRepositoryProvider);
    }

    /**
     * For callers that already hold all three dependencies. None of the providers are consulted,
     * but the null check still applies.
     */
    public static AppDescriptorRepository proxyProvidesAppDescriptorRepository(
            ModelsModule instance,
            OrmLiteSqliteOpenHelper helper,
            AppImageRepository appImageRepository,
            HomeScreenDescriptorRepository homeScreenDescriptorRepository) {
        return Preconditions.checkNotNull(
                instance.providesAppDescriptorRepository(helper, appImageRepository, homeScreenDescriptorRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
