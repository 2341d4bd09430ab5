/*
 * Pairs an application id with the channel names whose messages are requested. Both fields are set
 * once, and the list is kept exactly as passed.
 */
package com.calnolin.android.messagessdk.web.requests;

import java.util.List;

/**
 * Request object for Message API
 */
public class GetMessagesRequest {
    private int applicationId;
    private List<String> channels;

    public GetMessagesRequest(int applicationId, List<String> channels) {
        this.applicationId = applicationId;
        this.channels = channels;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public List<String> getChannels() {
        return channels;
    }
}
