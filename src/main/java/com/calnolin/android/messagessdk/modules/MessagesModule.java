/*
 * A Dagger module that assembles the SDK's controllers from the repositories, query handler and
 * web clients. It includes the database module, the web-service module and AndroidModule so that
 * those dependencies are available in the same component. The messages controller depends on a
 * CredentialsController that this module also provides, so building one messages controller first
 * builds a credentials controller from its own client and repository. None of the methods is
 * scoped, so each injection builds a new controller and a new dependency chain beneath it.
 */
package com.calnolin.android.messagessdk.modules;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.BaseChannelsController;
import com.calnolin.android.messagessdk.controller.BaseCredentialsController;
import com.calnolin.android.messagessdk.controller.BaseMessagesController;
import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.utils.modules.AndroidModule;

import dagger.Module;
import dagger.Provides;

/**
 * The includes list makes Dagger resolve the repositories, query handler and clients that the
 * methods below need from these modules.
 */
@Module(
    includes = {
            AndroidModule.class,
            MessagesDatabaseModule.class,
            MessagesWebServiceModule.class
    }
)
public class MessagesModule {
    // This pairs the credentials client with the credentials repository to form the base
    // controller.
    @Provides
    public CredentialsController providesCredentialsController(
            CredentialsClient credentialsService, CredentialsRepository credentialsRepository) {
        return new BaseCredentialsController(credentialsService, credentialsRepository);
    }

    // The channels controller is handed the device repository along with the channel client and
    // channel repository.
    @Provides
    public ChannelsController providesChannelsController(
        ChannelsClient channelsService, ChannelRepository channelRepository, DeviceRepository deviceRepository) {
        return new BaseChannelsController(channelsService, channelRepository, deviceRepository);
    }

    // This returns a MessagesController. Context must be bound somewhere in the component. The
    // CredentialsController is resolved through providesCredentialsController above, so it is a
    // separate unscoped instance, not one shared with other injection sites.
    @Provides
    public MessagesController providesPushNotificationsController(
            Context context,
            CredentialsController credentialsController,
            MessagesClient messagesService,
            ChannelRepository channelRepository,
            PushMessageRepository pushMessageRepository,
            DeviceTokenClient deviceTokenService,
            DeviceRepository deviceRepository,
            FindPushMessagesQueryHandler findPushMessageQueryHandler) {
        // The arguments follow BaseMessagesController's parameter order. Channel and device
        // repositories are passed here as well as into the channels controller, so both
        // controllers work against the same kinds of repository.
        return new BaseMessagesController(
                context,
                credentialsController,
                messagesService,
                channelRepository,
                pushMessageRepository,
                deviceTokenService,
                deviceRepository,
                findPushMessageQueryHandler);
    }
}
