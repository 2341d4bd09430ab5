/*
 * Dagger factory that builds a new OrmliteChannelRepository on each get() call, taking an
 * OrmliteMessagesHelper from the stored provider at that moment rather than when the factory is
 * constructed; the static create() only wraps the constructor.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteChannelRepository_Factory implements Factory<OrmliteChannelRepository> {
    private final Provider<OrmliteMessagesHelper> helperProvider;

    public OrmliteChannelRepository_Factory(Provider<OrmliteMessagesHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public OrmliteChannelRepository get() {
        return new OrmliteChannelRepository(helperProvider.get());
    }

    public static OrmliteChannelRepository_Factory create(Provider<OrmliteMessagesHelper> helperProvider) {
        return new OrmliteChannelRepository_Factory(helperProvider);
    }
}
