/*
 * Dagger factory for the push message query handler: each get() builds a new handler from the
 * helper the provider supplies, and create wraps a provider into a factory. No instance is cached
 * here, so every call repeats the relationship DAO lookup done in the handler's constructor.
 */
package com.calnolin.android.messagessdk.database.cqrs.handlers.queries.impl;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseFindPushMessagesQueryHandler_Factory implements Factory<BaseFindPushMessagesQueryHandler> {
  private final Provider<OrmliteMessagesHelper> helperProvider;

  public BaseFindPushMessagesQueryHandler_Factory(Provider<OrmliteMessagesHelper> helperProvider) {  
    this.helperProvider = helperProvider;
  }

  @Override
  public BaseFindPushMessagesQueryHandler get() {  
    return new BaseFindPushMessagesQueryHandler(helperProvider.get());
  }

  public static BaseFindPushMessagesQueryHandler_Factory create(Provider<OrmliteMessagesHelper> helperProvider) {  
    return new BaseFindPushMessagesQueryHandler_Factory(helperProvider);
  }
}
