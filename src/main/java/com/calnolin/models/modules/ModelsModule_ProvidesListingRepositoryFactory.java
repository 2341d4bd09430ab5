/*
 * Supplies a ListingRepository by asking ModelsModule to build one on the OrmLiteSqliteOpenHelper
 * that the injected provider returns. Both get() and the static proxy method reject a null result
 * with a NullPointerException carrying the message shown, so the module method must never return
 * null.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.ListingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesListingRepositoryFactory
        implements Factory<ListingRepository> {
    /**
     * Module whose providesListingRepository builds the repository; kept for the factory's whole
     * life.
     */
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesListingRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    /**
     * Takes a helper from the provider on each call and passes it to the module, so no repository
     * is kept by this factory between calls.
     */
    @Override
    public ListingRepository get() {
        return Preconditions.checkNotNull(
                module.providesListingRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesListingRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesListingRepositoryFactory(module, helperProvider);
    }

    /**
     * Calls the module directly with a helper chosen by the caller, skipping the provider, with
     * the same null check as get().
     */
    public static ListingRepository proxyProvidesListingRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesListingRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
