/*
 * Dagger factory that builds a new OrmliteCredentialsRepository on each get() call, taking an
 * OrmliteMessagesHelper from the stored provider at that moment rather than when the factory is
 * constructed; the static create() only wraps the constructor.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteCredentialsRepository_Factory implements Factory<OrmliteCredentialsRepository> {
    private final Provider<OrmliteMessagesHelper> helperProvider;

    public OrmliteCredentialsRepository_Factory(Provider<OrmliteMessagesHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public OrmliteCredentialsRepository get() {
        return new OrmliteCredentialsRepository(helperProvider.get());
    }

    public static OrmliteCredentialsRepository_Factory create(Provider<OrmliteMessagesHelper> helperProvider) {
        return new OrmliteCredentialsRepository_Factory(helperProvider);
    }
}
