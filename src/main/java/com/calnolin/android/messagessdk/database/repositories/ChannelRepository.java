package com.calnolin.android.messagessdk.database.repositories;

import com.calnolin.android.messagessdk.models.Channel;

/**
 * Repository interface to operate with {@link Channel} models
 */
public interface ChannelRepository extends Repository<Channel> {
}
