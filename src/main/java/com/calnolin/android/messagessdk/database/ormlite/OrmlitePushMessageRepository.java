/*
 * Stores Message records through OrmliteBaseNotificationRepository under the PushMessageRepository
 * interface, passing the helper, Message.class and the MessageAdditionalProperty link class to the
 * base; the class declares only this constructor.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.calnolin.android.messagessdk.database.ormlite.relationships.MessageAdditionalProperty;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.models.Message;

import javax.inject.Inject;

public class OrmlitePushMessageRepository
        extends OrmliteBaseNotificationRepository<Message, MessageAdditionalProperty>
        implements PushMessageRepository {

    @Inject
    public OrmlitePushMessageRepository(OrmliteMessagesHelper helper) {
        super(helper, Message.class, MessageAdditionalProperty.class);
    }
}
