/*
 * Supplies BaseMessagesController instances to dependency injection through dagger's Factory
 * interface. It holds one javax.inject Provider for each of the controller's eight constructor
 * arguments, and each get() call reads every provider and passes the values on. No shared state is
 * kept beyond these final provider references, so the factory can be built once and asked for
 * controllers repeatedly.
 */
package com.calnolin.android.messagessdk.controller;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMessagesController_Factory implements Factory<BaseMessagesController> {
    /**
     * Supplies the Context handed to the controller, which it also uses to open its private shared
     * preferences.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CredentialsController> credentialsControllerProvider;
    private final Provider<MessagesClient> messagesClientProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;
    private final Provider<PushMessageRepository> pushMessageRepositoryProvider;
    private final Provider<DeviceTokenClient> devicesWebServiceClientProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;
    /**
     * Supplies the query handler, the last constructor argument; the field order here follows the
     * constructor's parameter order.
     */
    private final Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider;

    public BaseMessagesController_Factory(Provider<Context> contextProvider,
            Provider<CredentialsController> credentialsControllerProvider,
            Provider<MessagesClient> messagesClientProvider,
            Provider<ChannelRepository> channelRepositoryProvider,
            Provider<PushMessageRepository> pushMessageRepositoryProvider,
            Provider<DeviceTokenClient> devicesWebServiceClientProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider) {
        // The providers are only stored here; none is asked for a value until get() runs, so
        // building the factory creates no dependencies.
        this.contextProvider = contextProvider;
        this.credentialsControllerProvider = credentialsControllerProvider;
        this.messagesClientProvider = messagesClientProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.pushMessageRepositoryProvider = pushMessageRepositoryProvider;
        this.devicesWebServiceClientProvider = devicesWebServiceClientProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.pushQueryHandlerProvider = pushQueryHandlerProvider;
    }

    @Override
    public BaseMessagesController get() {
        // Each call asks every provider once and builds a new controller, so whether repositories
        // or clients are shared between controllers depends on the providers themselves. Because
        // all eight argument types differ, passing them in the wrong order would fail to compile.
        return new BaseMessagesController(
                contextProvider.get(),
                credentialsControllerProvider.get(),
                messagesClientProvider.get(),
                channelRepositoryProvider.get(),
                pushMessageRepositoryProvider.get(),
                devicesWebServiceClientProvider.get(),
                deviceRepositoryProvider.get(),
                pushQueryHandlerProvider.get());
    }

    /**
     * Static entry point that passes its arguments unchanged to the constructor, in the same
     * order.
     */
    public static BaseMessagesController_Factory create(
            Provider<Context> contextProvider,
            Provider<CredentialsController> credentialsControllerProvider,
            Provider<MessagesClient> messagesClientProvider,
            Provider<ChannelRepository> channelRepositoryProvider,
            Provider<PushMessageRepository> pushMessageRepositoryProvider,
            Provider<DeviceTokenClient> devicesWebServiceClientProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<FindPushMessagesQueryHandler> pushQueryHandlerProvider) {
        return new BaseMessagesController_Factory(
                contextProvider, credentialsControllerProvider,
                messagesClientProvider, channelRepositoryProvider,
                pushMessageRepositoryProvider, devicesWebServiceClientProvider,
                deviceRepositoryProvider, pushQueryHandlerProvider);
    }
}
