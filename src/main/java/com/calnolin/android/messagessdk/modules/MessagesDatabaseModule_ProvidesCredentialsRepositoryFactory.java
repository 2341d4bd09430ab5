/*
 * Dagger factory for CredentialsRepository. Each get() call takes a helper from the injected
 * provider, asks the module's providesCredentialsRepository for a repository and throws
 * NullPointerException if the module returns null. The static create method and the static proxy
 * method offer the same construction without going through an existing factory instance.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory implements Factory<CredentialsRepository> {
  private final MessagesDatabaseModule module;

  /**
   * The helper is fetched lazily on each get() instead of being captured once at construction.
   */
  private final Provider<OrmliteMessagesHelper> helperProvider;

  public MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public CredentialsRepository get() {
    CredentialsRepository provided = module.providesCredentialsRepository(helperProvider.get());
    // A null from a non-@Nullable provider method fails right away, so consumers never receive a
    // null repository.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory create(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    return new MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory(module, helperProvider);
  }

  /**
   * Used when the helper is already in hand. It gives the same null check as get(), through
   * Preconditions.
   */
  public static CredentialsRepository proxyProvidesCredentialsRepository(MessagesDatabaseModule instance, 
      OrmliteMessagesHelper helper) {
    return Preconditions.checkNotNull(instance.providesCredentialsRepository(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
