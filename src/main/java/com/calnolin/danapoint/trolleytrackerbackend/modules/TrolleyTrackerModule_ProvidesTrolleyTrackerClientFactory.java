/*
 * Dagger factory for the module's client provider method. get() calls providesTrolleyTrackerClient
 * on the stored module, and if that returns null it fails with a NullPointerException carrying the
 * given message.
 */
package com.calnolin.danapoint.trolleytrackerbackend.modules;

import com.calnolin.danapoint.trolleytrackerbackend.web.TrolleyTrackerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrolleyTrackerModule_ProvidesTrolleyTrackerClientFactory
        implements Factory<TrolleyTrackerClient> {
    private final TrolleyTrackerModule module;

    public TrolleyTrackerModule_ProvidesTrolleyTrackerClientFactory(TrolleyTrackerModule module) {
        this.module = module;
    }

    @Override
    public TrolleyTrackerClient get() {
        return Preconditions.checkNotNull(
                module.providesTrolleyTrackerClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrolleyTrackerModule_ProvidesTrolleyTrackerClientFactory create(
            TrolleyTrackerModule module) {
        return new TrolleyTrackerModule_ProvidesTrolleyTrackerClientFactory(module);
    }

    /** Proxies {@link TrolleyTrackerModule#providesTrolleyTrackerClient()}. */
    public static TrolleyTrackerClient proxyProvidesTrolleyTrackerClient(
            TrolleyTrackerModule instance) {
        // Applies the same null check as get(), but to a module instance passed in, so a caller
        // can obtain a client without building a factory.
        return Preconditions.checkNotNull(
                instance.providesTrolleyTrackerClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
