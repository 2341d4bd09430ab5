/*
 * A Dagger module that binds each repository interface and the push-message query handler to an
 * ORMLite implementation. Every provider builds its object around the OrmliteMessagesHelper that
 * the component supplies, so all of them share whatever helper instance the graph hands out. None
 * of the methods is scoped, so each injection point gets a new repository or handler object.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.impl.BaseFindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteChannelRepository;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteCredentialsRepository;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteDeviceRepository;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.ormlite.OrmlitePushMessageRepository;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.utils.modules.AndroidModule;

import dagger.Module;
import dagger.Provides;

/**
 * Including AndroidModule pulls its bindings into any component that installs this module.
 */
@Module(
    includes = {
            AndroidModule.class
    }
)
public class MessagesDatabaseModule {

    @Provides
    public CredentialsRepository providesCredentialsRepository(OrmliteMessagesHelper helper) {
        return new OrmliteCredentialsRepository(helper);
    }

    @Provides
    public DeviceRepository providesDeviceRepository(OrmliteMessagesHelper helper) {
        return new OrmliteDeviceRepository(helper);
    }

    @Provides
    public ChannelRepository providesChannelRepository(OrmliteMessagesHelper helper) {
        return new OrmliteChannelRepository(helper);
    }

    @Provides
    public PushMessageRepository providesPushMessageRepository(OrmliteMessagesHelper helper) {
        return new OrmlitePushMessageRepository(helper);
    }

    // The query handler reads through the same helper type as the repositories, but it is bound as
    // its own interface.
    @Provides
    public FindPushMessagesQueryHandler providesFindPushMessageQueryHandler(OrmliteMessagesHelper helper) {
        return new BaseFindPushMessagesQueryHandler(helper);
    }
}
