package com.calnolin.android.messagessdk.controller.contract;

import java.util.List;

public interface ChannelsController {

    /**
     * Subscribe to a list of channels
     * */
    void subscribeToChannels(List<String> channels);

    /**
     * Unsubscribe from a list of channels
     * */
    void unsubscribeToChannels(List<String> channels);

    /**
     * This method loads channels don't trying to register or unregister them on the server
     * */
    void setupSubscribedChannels(List<String> channels);
}
