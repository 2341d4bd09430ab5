/*
 * Bridges ModelsModule.providesEventRepository into Dagger's Factory<EventRepository>. Each get()
 * obtains the helper from the Provider and calls the module with it, and the static proxy does the
 * same for a helper passed in directly; both reject a null repository.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesEventRepositoryFactory
        implements Factory<EventRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesEventRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public EventRepository get() {
        // Nothing is cached, so two get() calls can return two repositories unless the module or
        // an outer scope reuses one.
        return Preconditions.checkNotNull(
                module.providesEventRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesEventRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesEventRepositoryFactory(module, helperProvider);
    }

    public static EventRepository proxyProvidesEventRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesEventRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
