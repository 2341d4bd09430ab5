/*
 * Dagger factory for ChannelRepository. get() resolves the helper from its provider at call time,
 * passes it to the module's providesChannelRepository and refuses a null result. create() builds
 * the factory, and the static proxy method calls the module directly with a helper the caller
 * already has.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesDatabaseModule_ProvidesChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final MessagesDatabaseModule module;

  /**
   * This is resolved again on every get(), so the helper's scoping is decided by whoever supplies
   * this provider.
   */
  private final Provider<OrmliteMessagesHelper> helperProvider;

  public MessagesDatabaseModule_ProvidesChannelRepositoryFactory(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ChannelRepository get() {
    ChannelRepository provided = module.providesChannelRepository(helperProvider.get());
    // The provider method is not marked @Nullable, so a null return is treated as an error here
    // instead of being handed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MessagesDatabaseModule_ProvidesChannelRepositoryFactory create(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    return new MessagesDatabaseModule_ProvidesChannelRepositoryFactory(module, helperProvider);
  }

  /**
   * This path skips the provider and applies the same null rule through
   * Preconditions.checkNotNull.
   */
  public static ChannelRepository proxyProvidesChannelRepository(MessagesDatabaseModule instance, 
      OrmliteMessagesHelper helper) {
    return Preconditions.checkNotNull(instance.providesChannelRepository(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
