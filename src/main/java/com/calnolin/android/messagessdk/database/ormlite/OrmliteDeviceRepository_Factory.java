/*
 * Dagger factory that builds a new OrmliteDeviceRepository on each get() call, taking an
 * OrmliteMessagesHelper from the stored provider at that moment rather than when the factory is
 * constructed; the static create() only wraps the constructor.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteDeviceRepository_Factory implements Factory<OrmliteDeviceRepository> {
    private final Provider<OrmliteMessagesHelper> helperProvider;

    public OrmliteDeviceRepository_Factory(Provider<OrmliteMessagesHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public OrmliteDeviceRepository get() {
        return new OrmliteDeviceRepository(helperProvider.get());
    }

    public static OrmliteDeviceRepository_Factory create(Provider<OrmliteMessagesHelper> helperProvider) {
        return new OrmliteDeviceRepository_Factory(helperProvider);
    }
}
