/*
 * Dagger factory that builds a new OrmlitePushMessageRepository on each get() call, taking an
 * OrmliteMessagesHelper from the stored provider at that moment rather than when the factory is
 * constructed; the static create() only wraps the constructor.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmlitePushMessageRepository_Factory implements Factory<OrmlitePushMessageRepository> {
    private final Provider<OrmliteMessagesHelper> helperProvider;

    public OrmlitePushMessageRepository_Factory(Provider<OrmliteMessagesHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public OrmlitePushMessageRepository get() {
        return new OrmlitePushMessageRepository(helperProvider.get());
    }

    public static OrmlitePushMessageRepository_Factory create(Provider<OrmliteMessagesHelper> helperProvider) {
        return new OrmlitePushMessageRepository_Factory(helperProvider);
    }
}
