/*
 * Dagger factory for FindPushMessagesQueryHandler. Calling get() obtains a helper from the
 * provider and hands it to the module's providesFindPushMessageQueryHandler. The module returns a
 * new handler each time, and a null result raises NullPointerException. The static create() and
 * proxy methods give the same result for callers that hold a module and a provider, or a module
 * and a helper, instead of a factory.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory implements Factory<FindPushMessagesQueryHandler> {
  private final MessagesDatabaseModule module;

  /**
   * It is looked up per get() call, so no helper is held by the factory itself.
   */
  private final Provider<OrmliteMessagesHelper> helperProvider;

  public MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory(
      MessagesDatabaseModule module, Provider<OrmliteMessagesHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FindPushMessagesQueryHandler get() {
    FindPushMessagesQueryHandler provided = module.providesFindPushMessageQueryHandler(helperProvider.get());
    // The guard keeps a null handler from reaching the injection site, because the module method
    // carries no @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory create(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    return new MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory(module,
        helperProvider);
  }

  /**
   * This path takes an already resolved helper and checks the result with
   * Preconditions.checkNotNull, which throws with the same message.
   */
  public static FindPushMessagesQueryHandler proxyProvidesFindPushMessageQueryHandler(MessagesDatabaseModule instance, 
      OrmliteMessagesHelper helper) {
    return Preconditions.checkNotNull(instance.providesFindPushMessageQueryHandler(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
