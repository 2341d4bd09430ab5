/*
 * Dagger factory for CustomMessagesController that holds one provider per constructor parameter.
 * Each get call builds a new controller and calls each provider's get once, passing the results in
 * the order the constructor declares them. create is a static wrapper around the constructor and
 * resolves nothing itself.
 */
package com.calnolin.danapoint.controllers;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomMessagesController_Factory  implements Factory<CustomMessagesController> {
  /**
   * Supplies the Android Context that the controller hands to its base class first.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CredentialsController> credentialsControllerProvider;

  private final Provider<MessagesClient> messagesClientProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<PushMessageRepository> pushMessageRepositoryProvider;

  /**
   * Supplies the DeviceTokenClient argument, whatever the field name suggests.
   */
  private final Provider<DeviceTokenClient> devicesWebServiceClientProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Supplies the FindPushMessagesQueryHandler argument.
   */
  private final Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider;

  /**
   * Feeds the last constructor argument, which the controller receives but does not forward to its
   * superclass.
   */
  private final Provider<MessagesController> messagesControllerProvider;

  /**
   * Providers are only stored here; none is resolved until get runs, so building the factory does
   * not construct any dependency.
   */
  public CustomMessagesController_Factory(
      Provider<Context> contextProvider,
      Provider<CredentialsController> credentialsControllerProvider,
      Provider<MessagesClient> messagesClientProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PushMessageRepository> pushMessageRepositoryProvider,
      Provider<DeviceTokenClient> devicesWebServiceClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider,
      Provider<MessagesController> messagesControllerProvider) {
    this.contextProvider = contextProvider;
    this.credentialsControllerProvider = credentialsControllerProvider;
    this.messagesClientProvider = messagesClientProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.pushMessageRepositoryProvider = pushMessageRepositoryProvider;
    this.devicesWebServiceClientProvider = devicesWebServiceClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.pushQueryHandlerProvider = pushQueryHandlerProvider;
    this.messagesControllerProvider = messagesControllerProvider;
  }

  /**
   * The argument order mirrors the controller constructor, which forwards the first eight values
   * to the SDK base controller in that same sequence, so reordering would pass values to the wrong
   * parameters wherever types coincide.
   */
  @Override
  public CustomMessagesController get() {
    return new CustomMessagesController(
        contextProvider.get(),
        credentialsControllerProvider.get(),
        messagesClientProvider.get(),
        channelRepositoryProvider.get(),
        pushMessageRepositoryProvider.get(),
        devicesWebServiceClientProvider.get(),
        deviceRepositoryProvider.get(),
        pushQueryHandlerProvider.get(),
        messagesControllerProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor and returns a new factory
   * on each call, sharing the passed providers.
   */
  public static CustomMessagesController_Factory create(
      Provider<Context> contextProvider,
      Provider<CredentialsController> credentialsControllerProvider,
      Provider<MessagesClient> messagesClientProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PushMessageRepository> pushMessageRepositoryProvider,
      Provider<DeviceTokenClient> devicesWebServiceClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider,
      Provider<MessagesController> messagesControllerProvider) {
    return new CustomMessagesController_Factory(
        contextProvider,
        credentialsControllerProvider,
        messagesClientProvider,
        channelRepositoryProvider,
        pushMessageRepositoryProvider,
        devicesWebServiceClientProvider,
        deviceRepositoryProvider,
        pushQueryHandlerProvider,
        messagesControllerProvider);
  }
}
