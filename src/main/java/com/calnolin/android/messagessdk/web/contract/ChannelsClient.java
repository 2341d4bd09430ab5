package com.calnolin.android.messagessdk.web.contract;

import com.calnolin.android.messagessdk.web.requests.DeleteChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.GetChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.GetSubscribedChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostUnsubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.responses.GetChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.GetSubscribedChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.PostSubscribeToChannelResponse;

import java.io.IOException;

/**
 * Channels API for CalnoLin Messaging
 */
public interface ChannelsClient {
    /**
     * Retrieves all channels for specified subscription
     */
    public GetChannelsResponse getChannels(GetChannelsRequest getChannelsRequest) throws IOException;

    /**
     * Retrieve channels for specified device
     */
    public GetSubscribedChannelsResponse getSubscribedChannels(GetSubscribedChannelsRequest getSubscribedChannelsRequest) throws IOException;

    /**
     * Create new channel for specified subscription
     */
    public boolean postChannels(PostChannelsRequest postChannelsRequest) throws IOException;

    /**
     * Create a channel subscription for specified device
     */
    public PostSubscribeToChannelResponse postSubscribeToChannels(PostSubscribeToChannelRequest postSubscribeToChannelRequest) throws IOException;

    /**
     * Unsubscribe a device to a channel
     */
    public boolean postUnsubscribeToChannels(PostUnsubscribeToChannelRequest postUnsubscribeToChannelRequest) throws IOException;

    /**
     * Delete a channel
     */
    public boolean deleteChannels(DeleteChannelsRequest deleteChannelsRequest) throws IOException;
}
