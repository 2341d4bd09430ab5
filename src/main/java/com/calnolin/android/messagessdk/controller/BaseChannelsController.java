package com.calnolin.android.messagessdk.controller;

import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.models.Channel;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.utils.Logger;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.PostSubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.requests.GetSubscribedChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostUnsubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.responses.GetSubscribedChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.PostSubscribeToChannelResponse;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation of the {@link ChannelsController} interface: subscribes the current device
 * to channels and keeps the subscribed channels in the data store, where the messages controller
 * reads them to download the inbox.
 */
public class BaseChannelsController implements ChannelsController {
    /**
     * The tag used in the log of this class.
     */
    private static final String TAG = BaseChannelsController.class.getSimpleName();

    /**
     * Client used to access the channels web service.
     */
    private ChannelsClient mChannelsClient;
    /**
     * The repository for the channel entity.
     */
    private ChannelRepository mChannelRepository;
    /**
     * The repository for the device entity.
     */
    private DeviceRepository mDeviceRepository;

    /**
     * Public constructor.
     *
     * @param channelsClient    the client used to access the channels web service
     * @param channelRepository the repository for the channel entity
     * @param deviceRepository  the repository for the device entity
     */
    public BaseChannelsController(ChannelsClient channelsClient, ChannelRepository channelRepository,
                                  DeviceRepository deviceRepository) {
        this.mChannelsClient = channelsClient;
        this.mChannelRepository = channelRepository;
        this.mDeviceRepository = deviceRepository;
    }

    @Override
    public void subscribeToChannels(List<String> channels) {
        Device device = getCurrentDevice();

        if (ObjectUtils.isNull(device)) {
            Logger.i(TAG, "No device registered, cannot subscribe to " + channels);
            return;
        }

        try {
            PostSubscribeToChannelRequest request = new PostSubscribeToChannelRequest(channels, device.getToken());
            PostSubscribeToChannelResponse response = mChannelsClient.postSubscribeToChannels(request);

            if (ObjectUtils.isNotNull(response)) {
                Logger.i(TAG, "Subscribed channels: " + response.getSubscribedChannels());
                downloadSubscribedChannels(device);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unsubscribeToChannels(List<String> channels) {
        Device device = getCurrentDevice();

        if (ObjectUtils.isNull(device)) {
            Logger.i(TAG, "No device registered, cannot unsubscribe from " + channels);
            return;
        }

        try {
            PostUnsubscribeToChannelRequest request = new PostUnsubscribeToChannelRequest(channels, device.getToken());

            if (mChannelsClient.postUnsubscribeToChannels(request)) {
                downloadSubscribedChannels(device);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupSubscribedChannels(List<String> channels) {
        Device device = getCurrentDevice();
        int applicationId = ObjectUtils.isNotNull(device) ? device.getApplicationId() : 0;

        List<Channel> subscribedChannels = new ArrayList<>(channels.size());
        for (int i = 0; i < channels.size(); i++) {
            subscribedChannels.add(new Channel(i + 1, applicationId, channels.get(i)));
        }

        storeChannels(subscribedChannels);
    }

    /**
     * Gets the current device.
     *
     * @return the locally stored device, null if none
     */
    private Device getCurrentDevice() {
        Device device = null;

        List<Device> devices = mDeviceRepository.fetchAll();
        if (ListUtils.isValidList(devices)) {
            device = devices.get(0);
        }

        return device;
    }

    /**
     * Downloads the channels the device is subscribed to and stores them.
     *
     * @param device the device
     */
    private void downloadSubscribedChannels(Device device) throws IOException {
        GetSubscribedChannelsRequest request = new GetSubscribedChannelsRequest(device.getToken());
        GetSubscribedChannelsResponse response = mChannelsClient.getSubscribedChannels(request);

        if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getChannels())) {
            storeChannels(response.getChannels());
        }
    }

    /**
     * Replaces the stored channels with the given ones.
     *
     * @param channels the subscribed channels
     */
    private void storeChannels(List<Channel> channels) {
        mChannelRepository.removeElement(mChannelRepository.fetchAll());
        mChannelRepository.addElements(channels);
    }
}
