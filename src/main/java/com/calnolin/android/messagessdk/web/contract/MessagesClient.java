package com.calnolin.android.messagessdk.web.contract;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.requests.GetMessagesRequest;
import com.calnolin.android.messagessdk.web.requests.GetSingleMessageRequest;
import com.calnolin.android.messagessdk.web.responses.GetMessagesResponse;

import java.io.IOException;

/**
 * Messages API for CalnoLin Messaging
 */
public interface MessagesClient {
    /**
     * Retrieves all messages for specified channels
     */
    public GetMessagesResponse getMessages(GetMessagesRequest getMessagesRequest) throws IOException;

    /**
     * Get the message based on the supplied messageId
     */
    public Message getMessage(GetSingleMessageRequest getSingleMessageRequest) throws IOException;
}
