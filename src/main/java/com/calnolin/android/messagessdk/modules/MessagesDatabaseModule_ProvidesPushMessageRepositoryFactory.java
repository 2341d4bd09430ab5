/*
 * Dagger factory for PushMessageRepository. get() takes a helper from the injected provider, calls
 * the module's providesPushMessageRepository and throws NullPointerException on a null result.
 * create() constructs the factory from a module and a helper provider. The static proxy method
 * runs the same module call and null check for a caller that already owns a helper.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory implements Factory<PushMessageRepository> {
  private final MessagesDatabaseModule module;

  /**
   * A fresh lookup happens on every get(), so any caching of the helper belongs to the provider,
   * not to this factory.
   */
  private final Provider<OrmliteMessagesHelper> helperProvider;

  public MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public PushMessageRepository get() {
    PushMessageRepository provided = module.providesPushMessageRepository(helperProvider.get());
    // The module method is not @Nullable, so returning null counts as a contract failure and is
    // thrown here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory create(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    return new MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory(module, helperProvider);
  }

  /**
   * This skips the provider and checks the result through Preconditions, with the same message as
   * get().
   */
  public static PushMessageRepository proxyProvidesPushMessageRepository(MessagesDatabaseModule instance, 
      OrmliteMessagesHelper helper) {
    return Preconditions.checkNotNull(instance.providesPushMessageRepository(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
