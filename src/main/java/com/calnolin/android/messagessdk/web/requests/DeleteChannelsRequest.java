/*
 * Holds a single channel name, which Gson writes under the key ChannelName.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class DeleteChannelsRequest {
    @SerializedName("ChannelName")
    private String channelName;

    public DeleteChannelsRequest(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
