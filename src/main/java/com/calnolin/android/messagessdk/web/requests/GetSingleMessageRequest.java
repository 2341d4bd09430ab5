/*
 * Identifies one message through its application id and message id. Both are plain ints set only
 * by the constructor.
 */
package com.calnolin.android.messagessdk.web.requests;

public class GetSingleMessageRequest {
    private int applicationId;
    private int messageId;

    public GetSingleMessageRequest(int applicationId, int messageId) {
        this.applicationId = applicationId;
        this.messageId = messageId;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public int getMessageId() {
        return messageId;
    }
}
