/*
 * Supplies a ChannelsController to Dagger by calling MessagesModule.providesChannelsController
 * with a channels client, a channel repository and a device repository. The three dependencies are
 * held as providers and read only when get() runs, so building the factory does no work of its
 * own. Both get() and the static proxy reject a null result through Dagger's
 * Preconditions.checkNotNull, which throws NullPointerException with the fixed message.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvidesChannelsControllerFactory implements Factory<ChannelsController> {
  /**
   * The module whose providesChannelsController builds the controller; every get() call goes
   * through this same instance.
   */
  private final MessagesModule module;

  private final Provider<ChannelsClient> channelsClientProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Only stores references; no provider is asked here, so dependencies are not resolved until
   * get().
   */
  public MessagesModule_ProvidesChannelsControllerFactory(
      MessagesModule module,
      Provider<ChannelsClient> channelsClientProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.channelsClientProvider = channelsClientProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ChannelsController get() {
    // Each call asks every provider again, in the order client, channel repository, device
    // repository, and runs the module method again, so this class keeps no cached controller;
    // whether the providers hand back shared objects depends on how they were built.
    return Preconditions.checkNotNull(
        module.providesChannelsController(
            channelsClientProvider.get(), channelRepositoryProvider.get(), deviceRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesModule_ProvidesChannelsControllerFactory create(
      MessagesModule module,
      Provider<ChannelsClient> channelsClientProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new MessagesModule_ProvidesChannelsControllerFactory(module, channelsClientProvider, channelRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers, for callers that hold them, but
   * applies the same null check as get().
   */
  public static ChannelsController proxyProvidesChannelsController(
      MessagesModule instance,
      ChannelsClient channelsClient,
      ChannelRepository channelRepository,
      DeviceRepository deviceRepository) {
    return Preconditions.checkNotNull(
        instance.providesChannelsController(channelsClient, channelRepository, deviceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
