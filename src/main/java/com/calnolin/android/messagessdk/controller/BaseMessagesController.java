package com.calnolin.android.messagessdk.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.Nullable;

import com.google.android.gms.iid.InstanceID;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.cqrs.queries.FindPushMessagesQuery;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.database.repositories.SearchCriteria;
import com.calnolin.android.messagessdk.models.Channel;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.utils.Logger;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.requests.GetMessagesRequest;
import com.calnolin.android.messagessdk.web.requests.PostDeviceTokenRequest;
import com.calnolin.android.messagessdk.web.responses.GetMessagesResponse;
import com.calnolin.android.messagessdk.web.responses.PostDeviceTokenResponse;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Base implementation of the {@link MessagesController} interface.
 *
 */
public class BaseMessagesController extends BaseController implements MessagesController {
    /**
     * Default page size.
     */
    private static final int DEFAULT_PAGE_SIZE = 50;

    /**
     * The tag used in the log of this class.
     */
    private static final String TAG = BaseMessagesController.class.getSimpleName();
    /**
     * The key used in the shared preferences for the sender id
     */
    private static final String KEY_SENDER_ID = "SenderId";
    /**
     * The key used in the shared preferences for the last date was updated
     */
    private static final String KEY_LAST_DATE = "LastDateUpdated";

    private Context mContext;
    /**
     * Client used to access the messages web service.
     */
    private MessagesClient mMessagesClient;
    /**
     * The repository for the channel entity.
     */
    private ChannelRepository mChannelRepository;
    /**
     * The repository for the push message entity.
     */
    private PushMessageRepository mPushMessageRepository;
    /**
     * Handler for the find push messages query.
     */
    private FindPushMessagesQueryHandler mFindPushMessagesQueryHandler;
    /**
     * Client used to access the device token web service.
     */
    private DeviceTokenClient mDevicesWebServiceClient;
    /**
     * The repository for the device entity.
     */
    private DeviceRepository mDeviceRepository;
    /**
     * Shared preferences used to read the sender id and store the last update date
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Public constructor.
     *
     * @param mContext                   the application context
     * @param authController             the controller for the credentials
     * @param messagesClient             the client used to access the messages web service
     * @param channelRepository          the repository for the channel entity
     * @param pushMessageRepository      the repository for the push message entity
     * @param deviceTokenClient          the client used to access the device token web service
     * @param deviceRepository           the repository for the device entity
     * @param findPushMessagesQueryHandler the handler for the find push messages query
     */
    @Inject
    public BaseMessagesController(Context mContext, CredentialsController authController,
                                  MessagesClient messagesClient,
                                  ChannelRepository channelRepository,
                                  PushMessageRepository pushMessageRepository,
                                  DeviceTokenClient deviceTokenClient,
                                  DeviceRepository deviceRepository,
                                  FindPushMessagesQueryHandler findPushMessagesQueryHandler) {
        super(mContext, authController);
        this.mContext = mContext;
        this.mMessagesClient = messagesClient;
        this.mChannelRepository = channelRepository;
        this.mPushMessageRepository = pushMessageRepository;
        this.mDevicesWebServiceClient = deviceTokenClient;
        this.mDeviceRepository = deviceRepository;
        this.mFindPushMessagesQueryHandler = findPushMessagesQueryHandler;

        createSharedPreferences();
    }

    @Nullable
    @Override
    public Device getCurrentDevice() {
        Device device = null;

        List<Device> devices = mDeviceRepository.fetchAll();
        if (ListUtils.isValidList(devices)) {
            device = devices.get(0);
        }

        return device;
    }

    @Override
    public boolean registerDevice(int applicationId) {
        return registerDevice(getSenderId(), applicationId);
    }

    @Override
    public boolean registerDevice(String senderId, int applicationId) {
        boolean success = false;
        InstanceID instanceID = InstanceID.getInstance(mContext);
        String token = null;

        try {
            token = instanceID.getToken(senderId, "GCM");
            Logger.i(TAG, "Token: " + token);
            mSharedPreferences.edit().putString(KEY_SENDER_ID, senderId).apply();

            //create device
            Device device = new Device(token, "Android", Build.VERSION.RELEASE, applicationId);
            //remove old devices, if that's the case
            removeDevices(applicationId);
            //store device
            storeDevice(device);
            //send the device to the server
            PostDeviceTokenRequest request = new PostDeviceTokenRequest(device.getToken(), device.getPlatform(), device.getVersion());

            PostDeviceTokenResponse response = mDevicesWebServiceClient.postDeviceToken(request);

            if (ObjectUtils.isNotNull(response)) {
                int deviceId = response.getId();
                Logger.i(TAG, "DeviceId: " + deviceId);
                success = deviceId > 0;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return success;
    }

    @Override
    public Message getNotification(int id) {
        return mPushMessageRepository.fetchById(id);
    }

    @Override
    public boolean markAsRead(Message message) {
        message.setRead(true);
        return mPushMessageRepository.updateElement(message) > 0;
    }

    @Override
    public boolean markAsDeleted(Message message) {
        message.setDeleted(true);
        return mPushMessageRepository.updateElement(message) > 0;
    }

    @Override
    public List<Message> getAllNotifications(boolean update) {
        if (update) {
            downloadNotifications();
        }

        SearchCriteria criteria = new SearchCriteria.Builder()
                .addCriteria("IsDeleted", false)
                .build();

        return getNotifications(criteria);
    }

    @Override
    public long getTotalNotifications() {
        SearchCriteria criteria = new SearchCriteria.Builder()
                .addCriteria("IsDeleted", false)
                .build();

        return getNotifications(criteria).size();
    }

    @Override
    public long getTotalUnreadNotifications() {
        SearchCriteria criteria = new SearchCriteria.Builder()
                .addCriteria("IsDeleted", false)
                .addCriteria("IsRead", false)
                .build();

        return getNotifications(criteria).size();
    }

    /**
     * Used to check if a set is valid (not null and not empty).
     *
     * @param set the set
     * @return true if not null and not empty
     */
    private boolean isValidSet(Set set) {
        return ObjectUtils.isNotNull(set) && !set.isEmpty();
    }

    /**
     * Removes the existing devices with the given application id.
     *
     * @param applicationId the application id
     */
    private void removeDevices(int applicationId) {
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("ApplicationId", applicationId)
                .build();

        long count = mDeviceRepository.getCountOf(searchCriteria);

        if (count > 0L) {
            List<Device> devices = mDeviceRepository.fetchByCriteria(searchCriteria);
            mDeviceRepository.removeElement(devices);
        }
    }

    /**
     * Stores a device.
     *
     * @param device the device to be stored
     */
    private void storeDevice(Device device) {
        mDeviceRepository.addElement(device);
    }

    /**
     * Uses the query handler to fetch the messages that match with
     * the query criteria.
     *
     * @param query the query
     * @return the query result
     */
    private FindPushMessagesQuery.QueryResult getNotifications(FindPushMessagesQuery query) {
        return mFindPushMessagesQueryHandler.handle(query);
    }

    /**
     * Fetches the notifications that match the search criteria
     *
     * @param searchCriteria the search criteria
     * @return the list of notifications
     */
    private List<Message> getNotifications(SearchCriteria searchCriteria) {
        List<Message> messages = mPushMessageRepository.fetchByCriteria(searchCriteria);
        sortNotifications(messages);

        return messages;
    }

    /**
     * Sorts the list of messages by sent at date. After this method is executed
     * the latest messages will be first in the list of messages
     *
     * @param messages the list of messages
     */
    private void sortNotifications(List<Message> messages) {
        Collections.sort(messages, new Comparator<Message>() {
            @Override
            public int compare(Message lhs, Message rhs) {
                Date lhsSentAt = lhs.getSentAt();
                Date rhsSentAt = rhs.getSentAt();

                if (com.calnolin.android.messagessdk.utils.ObjectUtils.equals(lhsSentAt, rhsSentAt)) {
                    return 0;
                } else {
                    return rhsSentAt.compareTo(lhsSentAt);
                }
            }
        });
    }

    /**
     * Downloads the notifications that were sent to the user.
     */
    private void downloadNotifications() {
        CredentialsController authController = getAuthController();

        Set<Credentials> credentials = authController.getStoredCredentials();

        if (ObjectUtils.isNotNull(credentials) && credentials.size() > 0) {
            List<Message> downloadedMessages = new ArrayList<>();
            boolean downloadedAll = true;
            //request the notifications for each client (site)
            for (Credentials item : credentials) {
                try {
                    int clientId = item.getClientId();
                    downloadedAll &= downloadNotifications(clientId, downloadedMessages);
                } catch (IOException e) {
                    downloadedAll = false;
                    e.printStackTrace();
                }
            }
            // the stored messages are updated only from a complete download
            if (downloadedAll) {
                updatePushNotifications(downloadedMessages);
            }
        }
    }

    /**
     * Downloads the notifications that were sent to the client (site) whose id was passed
     * as an argument.
     *
     * @param clientId the client id
     * @param downloadedMessages the list that the client's messages are added to
     * @return whether the server answered with the client's messages
     */
    private boolean downloadNotifications(int clientId, List<Message> downloadedMessages) throws IOException {
        List<Channel> channels = mChannelRepository.fetchAll();
        List<String> channelsName = new ArrayList<>(channels.size());

        for (Channel channel : channels) {
            String channelName = channel.getName();

            if (!channelsName.contains(channelName)) {
                channelsName.add(channelName);
            }
        }

        GetMessagesRequest request = new GetMessagesRequest(clientId, channelsName);
        GetMessagesResponse response = mMessagesClient.getMessages(request);

        if (ObjectUtils.isNotNull(response)) {
            List<Message> pushMessages = response.getMessages();
            downloadedMessages.addAll(pushMessages);
        }

        updateLastUpdatedDate();
        return ObjectUtils.isNotNull(response);
    }

    /**
     * Updates the list of downloaded list of messages with the push notifications
     * in the data store.
     *
     * @param downloadedMessages the list of messages downloaded from the server
     */
    private void updatePushNotifications(List<Message> downloadedMessages) {
        Set<Integer> downloadedIds = new HashSet<>(downloadedMessages.size());

        //iterate messages, add new ones and update existent ones
        for (Message downloadedMessage : downloadedMessages) {
            int downloadedId = downloadedMessage.getId();
            downloadedIds.add(downloadedId);

            Message currentMessage = mPushMessageRepository.fetchById(downloadedId);

            if (ObjectUtils.isNull(currentMessage)) {
                //when the notification doesn't exist we just store it
                mPushMessageRepository.addElement(downloadedMessage);
            } else {
                //when the notification exists we store the read and deleted value
                //and then we update the notification
                downloadedMessage.setRead(currentMessage.isRead());
                downloadedMessage.setDeleted(currentMessage.isDeleted());

                mPushMessageRepository.updateElement(downloadedMessage);
            }
        }

        //iterate all messages (current), remove no longer existent ones
        List<Message> allMessages = mPushMessageRepository.fetchAll();
        List<Message> removeMessages = new ArrayList<>(allMessages.size());

        for (Message message : allMessages) {
            int messageId = message.getId();

            if (!downloadedIds.contains(messageId)) {
                removeMessages.add(message);
            }
        }

        mPushMessageRepository.removeElement(removeMessages);
    }

    /**
     * Stores the current time as the last time the push notifications were updated.
     */
    private void updateLastUpdatedDate() {
        long currentTimeInMillis = new Date().getTime();
        mSharedPreferences.edit().putLong(KEY_LAST_DATE, currentTimeInMillis).apply();
    }
    /**
     * Gets the sender id
     *
     * @return the sender id
     */
    private String getSenderId() {
        return mSharedPreferences.getString(KEY_SENDER_ID, null);
    }

    /**
     * Creates the shared preferences
     */
    private void createSharedPreferences() {
        mSharedPreferences = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }
}
