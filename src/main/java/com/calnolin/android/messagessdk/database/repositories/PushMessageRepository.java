package com.calnolin.android.messagessdk.database.repositories;

import com.calnolin.android.messagessdk.models.Message;

/**
 * Repository interface to operate with {@link Message} models
 */
public interface PushMessageRepository extends Repository<Message> {
}
