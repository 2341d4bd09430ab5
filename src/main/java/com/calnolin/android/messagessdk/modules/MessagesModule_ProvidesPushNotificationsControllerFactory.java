/*
 * Supplies a MessagesController to Dagger by handing eight dependencies to
 * MessagesModule.providesPushNotificationsController: an Android Context, a CredentialsController,
 * the messages and device-token web clients, the channel, push-message and device repositories,
 * and a FindPushMessagesQueryHandler. Each dependency arrives as a provider that is read only when
 * get() runs, one call per provider per get(). Since one dependency is itself a controller, its
 * provider is asked inside this get() before the module method is reached. A null result from the
 * module method fails with NullPointerException through Preconditions.checkNotNull.
 */
package com.calnolin.android.messagessdk.modules;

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
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvidesPushNotificationsControllerFactory implements Factory<MessagesController> {
  private final MessagesModule module;

  /**
   * Supplies the Android Context passed first to the module method; which Context it is gets
   * decided by whatever binds it, not here.
   */
  private final Provider<Context> contextProvider;

  /**
   * A controller used as a dependency of this controller; its provider is queried on every get(),
   * so a failure while building it also stops this controller from being made.
   */
  private final Provider<CredentialsController> credentialsControllerProvider;

  private final Provider<MessagesClient> messagesClientProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<PushMessageRepository> pushMessageRepositoryProvider;

  private final Provider<DeviceTokenClient> deviceTokenClientProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Supplies the query handler passed last to the module method.
   */
  private final Provider<FindPushMessagesQueryHandler> findPushNotificationQueryHandlerProvider;

  /**
   * Stores the module and the eight providers without calling any of them.
   */
  public MessagesModule_ProvidesPushNotificationsControllerFactory(
      MessagesModule module,
      Provider<Context> contextProvider,
      Provider<CredentialsController> credentialsControllerProvider,
      Provider<MessagesClient> messagesClientProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PushMessageRepository> pushMessageRepositoryProvider,
      Provider<DeviceTokenClient> deviceTokenClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FindPushMessagesQueryHandler> findPushNotificationQueryHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.credentialsControllerProvider = credentialsControllerProvider;
    this.messagesClientProvider = messagesClientProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.pushMessageRepositoryProvider = pushMessageRepositoryProvider;
    this.deviceTokenClientProvider = deviceTokenClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.findPushNotificationQueryHandlerProvider = findPushNotificationQueryHandlerProvider;
  }

  @Override
  public MessagesController get() {
    // Java evaluates the arguments left to right, so providers are read in the order of the module
    // method's parameters; if one throws, the later ones are not asked and no controller is made.
    // Nothing is cached, so every get() rebuilds through the module.
    return Preconditions.checkNotNull(
        module.providesPushNotificationsController(
            contextProvider.get(), credentialsControllerProvider.get(), messagesClientProvider.get(), channelRepositoryProvider.get(), pushMessageRepositoryProvider.get(), deviceTokenClientProvider.get(), deviceRepositoryProvider.get(), findPushNotificationQueryHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same nine arguments in the same order as the constructor; the eight provider types
   * all differ, so swapping two of them fails to compile rather than miswiring.
   */
  public static MessagesModule_ProvidesPushNotificationsControllerFactory create(
      MessagesModule module,
      Provider<Context> contextProvider,
      Provider<CredentialsController> credentialsControllerProvider,
      Provider<MessagesClient> messagesClientProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PushMessageRepository> pushMessageRepositoryProvider,
      Provider<DeviceTokenClient> deviceTokenClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FindPushMessagesQueryHandler> findPushNotificationQueryHandlerProvider) {
    return new MessagesModule_ProvidesPushNotificationsControllerFactory(module, contextProvider, credentialsControllerProvider, messagesClientProvider, channelRepositoryProvider, pushMessageRepositoryProvider, deviceTokenClientProvider, deviceRepositoryProvider, findPushNotificationQueryHandlerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all eight instances; the null check
   * matches get().
   */
  public static MessagesController proxyProvidesPushNotificationsController(
      MessagesModule instance,
      Context context,
      CredentialsController credentialsController,
      MessagesClient messagesClient,
      ChannelRepository channelRepository,
      PushMessageRepository pushMessageRepository,
      DeviceTokenClient deviceTokenClient,
      DeviceRepository deviceRepository,
      FindPushMessagesQueryHandler findPushMessagesQueryHandler) {
    return Preconditions.checkNotNull(
        instance.providesPushNotificationsController(context, credentialsController, messagesClient, channelRepository, pushMessageRepository, deviceTokenClient, deviceRepository, findPushMessagesQueryHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
