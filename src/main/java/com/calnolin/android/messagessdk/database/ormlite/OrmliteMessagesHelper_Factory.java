/*
 * Dagger factory that builds a new OrmliteMessagesHelper on each get() call, reading the Context
 * from its provider at call time; the static create() only wraps the constructor.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteMessagesHelper_Factory implements Factory<OrmliteMessagesHelper> {
    private final Provider<Context> contextProvider;

    public OrmliteMessagesHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OrmliteMessagesHelper get() {
        return new OrmliteMessagesHelper(contextProvider.get());
    }

    public static OrmliteMessagesHelper_Factory create(Provider<Context> contextProvider) {
        return new OrmliteMessagesHelper_Factory(contextProvider);
    }
}
