/*
 * Dagger factory for DeviceRepository. get() pulls the helper from its provider, calls
 * providesDeviceRepository on the stored module and rejects a null result with
 * NullPointerException. create() wraps the module and provider in a new factory, and the static
 * proxy method calls the module directly with a supplied helper under the same null rule.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesDatabaseModule_ProvidesDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final MessagesDatabaseModule module;

  /**
   * It is queried once per get() call, so each repository gets whatever helper the provider yields
   * at that moment.
   */
  private final Provider<OrmliteMessagesHelper> helperProvider;

  public MessagesDatabaseModule_ProvidesDeviceRepositoryFactory(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public DeviceRepository get() {
    DeviceRepository provided = module.providesDeviceRepository(helperProvider.get());
    // A null result is rejected because the module method is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MessagesDatabaseModule_ProvidesDeviceRepositoryFactory create(MessagesDatabaseModule module,
      Provider<OrmliteMessagesHelper> helperProvider) {
    return new MessagesDatabaseModule_ProvidesDeviceRepositoryFactory(module, helperProvider);
  }

  /**
   * This bypasses the provider entirely and calls the module with a ready helper.
   */
  public static DeviceRepository proxyProvidesDeviceRepository(MessagesDatabaseModule instance, 
      OrmliteMessagesHelper helper) {
    return Preconditions.checkNotNull(instance.providesDeviceRepository(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
