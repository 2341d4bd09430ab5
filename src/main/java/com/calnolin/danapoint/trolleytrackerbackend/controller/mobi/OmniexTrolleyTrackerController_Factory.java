/*
 * Builds OmniexTrolleyTrackerController instances for Dagger. Each get() call asks the stored
 * provider for a client and constructs a new controller around it, so no controller is cached
 * here.
 */
package com.calnolin.danapoint.trolleytrackerbackend.controller.mobi;

import com.calnolin.danapoint.trolleytrackerbackend.web.TrolleyTrackerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OmniexTrolleyTrackerController_Factory
        implements Factory<OmniexTrolleyTrackerController> {
    private final Provider<TrolleyTrackerClient> clientProvider;

    public OmniexTrolleyTrackerController_Factory(Provider<TrolleyTrackerClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public OmniexTrolleyTrackerController get() {
        return new OmniexTrolleyTrackerController(clientProvider.get());
    }

    /**
     * Static shortcut that wraps the provider in a new factory without calling the provider yet.
     */
    public static OmniexTrolleyTrackerController_Factory create(Provider<TrolleyTrackerClient> clientProvider) {
        return new OmniexTrolleyTrackerController_Factory(clientProvider);
    }
}
