/*
 * Channel repository built on the generic ORMLite repository, binding it to the Channel entity and
 * the messages helper and adding no behavior of its own.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.models.Channel;

import javax.inject.Inject;

public class OrmliteChannelRepository extends OrmliteBaseRepository<Channel> implements ChannelRepository {

    @Inject
    public OrmliteChannelRepository(OrmliteMessagesHelper helper) {
        super(helper, Channel.class);
    }

}
