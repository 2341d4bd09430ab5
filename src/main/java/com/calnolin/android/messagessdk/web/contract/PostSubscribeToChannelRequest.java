/*
 * Carries the channel names and device token for a subscribe call. The annotations set the JSON
 * keys Gson uses, Channels and DeviceToken.
 */
package com.calnolin.android.messagessdk.web.contract;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostSubscribeToChannelRequest {
    @SerializedName("Channels")
    private List<String> channels;

    @SerializedName("DeviceToken")
    private String deviceToken;

    public PostSubscribeToChannelRequest(List<String> channels, String deviceToken) {
        // The caller's list is kept by reference, so later changes to it show up here.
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
