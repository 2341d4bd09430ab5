/*
 * Supplies ContactsRepository instances to Dagger: get() pulls the OrmLiteSqliteOpenHelper from
 * its Provider, passes it to ModelsModule.providesContactsRepository and checks the result, so a
 * null repository fails early with a NullPointerException. The factory keeps no result of its own,
 * so every get() asks the module again.
 */
package com.calnolin.models.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.repositories.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesContactsRepositoryFactory
        implements Factory<ContactsRepository> {
    private final ModelsModule module;

    private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

    public ModelsModule_ProvidesContactsRepositoryFactory(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public ContactsRepository get() {
        return Preconditions.checkNotNull(
                module.providesContactsRepository(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesContactsRepositoryFactory create(
            ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
        return new ModelsModule_ProvidesContactsRepositoryFactory(module, helperProvider);
    }

    /**
     * Lets a caller holding a ModelsModule and a helper get a ContactsRepository with the same
     * null check, without building a factory or Provider.
     */
    public static ContactsRepository proxyProvidesContactsRepository(
            ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
        return Preconditions.checkNotNull(
                instance.providesContactsRepository(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
