/*
 * Wraps the device token whose subscribed channels are requested through
 * ChannelsClient.getSubscribedChannels.
 */
package com.calnolin.android.messagessdk.web.requests;

/**
 * Request object for Channels API
 */
public class GetSubscribedChannelsRequest {
    private String deviceToken;

    public GetSubscribedChannelsRequest(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
