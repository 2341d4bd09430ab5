/*
 * Dagger factory for the module's controller provider method. Each get() first asks the client
 * provider for a client, then passes it to providesTrolleyTrackerController on the stored module.
 * A null result is rejected with a NullPointerException carrying the given message. The static
 * proxy does the same for a caller that already holds a module and a client.
 */
package com.calnolin.danapoint.trolleytrackerbackend.modules;

import com.calnolin.danapoint.trolleytrackerbackend.controller.TrolleyTrackerController;
import com.calnolin.danapoint.trolleytrackerbackend.web.TrolleyTrackerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrolleyTrackerModule_ProvidesTrolleyTrackerControllerFactory
        implements Factory<TrolleyTrackerController> {
    private final TrolleyTrackerModule module;
    private final Provider<TrolleyTrackerClient> trolleyTrackerClientProvider;

    public TrolleyTrackerModule_ProvidesTrolleyTrackerControllerFactory(
            TrolleyTrackerModule module, Provider<TrolleyTrackerClient> trolleyTrackerClientProvider) {
        this.module = module;
        this.trolleyTrackerClientProvider = trolleyTrackerClientProvider;
    }

    @Override
    public TrolleyTrackerController get() {
        // The client provider is asked again on every get(), so this factory reuses no client
        // across calls.
        return Preconditions.checkNotNull(
                module.providesTrolleyTrackerController(trolleyTrackerClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrolleyTrackerModule_ProvidesTrolleyTrackerControllerFactory create(
            TrolleyTrackerModule module, Provider<TrolleyTrackerClient> trolleyTrackerClientProvider) {
        return new TrolleyTrackerModule_ProvidesTrolleyTrackerControllerFactory(
                module, trolleyTrackerClientProvider);
    }

    /** Proxies {@link TrolleyTrackerModule#providesTrolleyTrackerController(TrolleyTrackerClient)}. */
    public static TrolleyTrackerController proxyProvidesTrolleyTrackerController(
            TrolleyTrackerModule instance, TrolleyTrackerClient trolleyTrackerClient) {
        // Uses the given client directly, with no provider involved.
        return Preconditions.checkNotNull(
                instance.providesTrolleyTrackerController(trolleyTrackerClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
