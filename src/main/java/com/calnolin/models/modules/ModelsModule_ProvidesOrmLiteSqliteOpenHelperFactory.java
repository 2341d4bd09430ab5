/*
 * Supplies the OrmLiteSqliteOpenHelper that the repository factories in this package depend on,
 * built by ModelsModule from the Context that the injected provider returns. get() and the static
 * proxy method both throw a NullPointerException with the message shown if the module returns
 * null.
 */
package com.calnolin.models.modules;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory
        implements Factory<OrmLiteSqliteOpenHelper> {
    private final ModelsModule module;

    /**
     * Queried once per get(); this factory keeps no helper of its own.
     */
    private final Provider<Context> contextProvider;

    public ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory(
            ModelsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call fetches the context and asks the module again; whether the same helper comes back
     * depends only on the module.
     */
    @Override
    public OrmLiteSqliteOpenHelper get() {
        return Preconditions.checkNotNull(
                module.providesOrmLiteSqliteOpenHelper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory create(
            ModelsModule module, Provider<Context> contextProvider) {
        return new ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory(module, contextProvider);
    }

    /**
     * Builds the helper from a context given by the caller, skipping the provider, with the same
     * null check.
     */
    public static OrmLiteSqliteOpenHelper proxyProvidesOrmLiteSqliteOpenHelper(
            ModelsModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.providesOrmLiteSqliteOpenHelper(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
