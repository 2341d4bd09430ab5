/*
 * Supplies a Uri that ModelsModule derives from the Context returned by the injected provider. A
 * null from providesUri becomes a NullPointerException with the message shown, in both get() and
 * the static proxy method.
 */
package com.calnolin.models.modules;

import android.content.Context;
import android.net.Uri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesUriFactory
        implements Factory<Uri> {
    private final ModelsModule module;

    /**
     * Queried on every get(); the factory stores no Uri.
     */
    private final Provider<Context> contextProvider;

    public ModelsModule_ProvidesUriFactory(
            ModelsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Fetches the context, then asks the module; each call recomputes the Uri through the module.
     */
    @Override
    public Uri get() {
        return Preconditions.checkNotNull(
                module.providesUri(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelsModule_ProvidesUriFactory create(
            ModelsModule module, Provider<Context> contextProvider) {
        return new ModelsModule_ProvidesUriFactory(module, contextProvider);
    }

    /**
     * Same null-checked module call with a context given by the caller.
     */
    public static Uri proxyProvidesUri(
            ModelsModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.providesUri(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
