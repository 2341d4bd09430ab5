/*
 * Has the same shape as the subscribe request: channel names and a device token under the keys
 * Channels and DeviceToken. It is passed to ChannelsClient.postUnsubscribeToChannels.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostUnsubscribeToChannelRequest {
    @SerializedName("Channels")
    private List<String> channels;

    @SerializedName("DeviceToken")
    private String deviceToken;

    public PostUnsubscribeToChannelRequest(List<String> channels, String deviceToken) {
        this.channels = channels;
        this.deviceToken = deviceToken;
    }

    public List<String> getChannels() {
        return channels;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
