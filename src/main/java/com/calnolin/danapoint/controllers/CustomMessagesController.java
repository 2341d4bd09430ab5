/*
 * Extends the messaging SDK's base controller with inbox helpers. The first eight of the nine
 * constructor arguments go to the superclass, and the messages client and push message repository
 * are also kept in fields. markAsRead and markAsDeleted turn an InboxEntity into a Message through
 * the inherited getNotification lookup by id, then delegate to the Message-based overloads.
 * pullById fetches a single message from the web client directly.
 */
package com.calnolin.danapoint.controllers;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.BaseMessagesController;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.requests.GetSingleMessageRequest;
import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.utils.ObjectUtils;

import java.io.IOException;

import javax.inject.Inject;

public class CustomMessagesController extends BaseMessagesController {
    MessagesClient messagesClient;
    PushMessageRepository pushMessageRepository;

    @Inject
    public CustomMessagesController(Context context,
                                    CredentialsController credentialsController,
                                    MessagesClient messagesClient,
                                    ChannelRepository channelRepository,
                                    PushMessageRepository pushMessageRepository,
                                    DeviceTokenClient deviceTokenClient,
                                    DeviceRepository deviceRepository,
                                    FindPushMessagesQueryHandler findPushMessagesQueryHandler,
                                    MessagesController messagesController) {
        super(context,
                credentialsController,
                messagesClient,
                channelRepository,
                pushMessageRepository,
                deviceTokenClient,
                deviceRepository,
                findPushMessagesQueryHandler);
        this.messagesClient = messagesClient;
        this.pushMessageRepository = pushMessageRepository;
    }

    /**
     * The entity must be non-null because its id is read directly; when getNotification finds no
     * message the call does nothing.
     */
    public void markAsRead(InboxEntity inboxEntity){
        Message message = getNotification(inboxEntity.id);
        if(ObjectUtils.isNotNull(message)){
            markAsRead(message);
        }
    }

    /**
     * Same lookup as markAsRead; an id with no stored message is skipped.
     */
    public void markAsDeleted(InboxEntity inboxEntity){
        Message message = getNotification(inboxEntity.id);
        if(ObjectUtils.isNotNull(message)){
            markAsDeleted(message);
        }
    }

    /**
     * Sends a single-message request through the messages client with a fixed first argument and
     * the given id; an IOException is printed and turned into a null result, so callers must check
     * for null.
     */
    public Message pullById(int id){
        try {
            return messagesClient.getMessage(new GetSingleMessageRequest(1529,id));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
