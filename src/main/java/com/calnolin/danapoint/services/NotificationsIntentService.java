/*
 * Runs inbox notification operations on the IntentService worker thread and reports each outcome
 * through a local broadcast. Callers build a start intent with Builder. Each factory picks one of
 * five private actions, and the setters attach one entity or a list. onHandleIntent dispatches on
 * the action to a process method, which calls the injected CustomMessagesController and then sends
 * the matching BROADCAST_ACTION_* intent. Receivers read the extras back through the static
 * getters, which use the same keys the service writes. onCreate must inject the controller before
 * any intent is handled, because every process method uses it.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.danapoint.controllers.CustomMessagesController;
import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class NotificationsIntentService extends IntentService {
    private static final String TAG = "NotificationsIntentService";

    /**
     * The public BROADCAST_ACTION_* values name outgoing local broadcasts, while the private
     * ACTION_* values below only tag start intents built by Builder.
     */
    public static final String BROADCAST_ACTION_DELETE_NOTIFICATION
        = "BROADCAST_ACTION_DELETE_NOTIFICATION";
    public static final String BROADCSAT_ACTION_READ_NOTIFICATION
        = "BROADCSAT_ACTION_READ_NOTIFICATION";
    public static final String BROADCAST_ACTION_UPDATE_CACHE
        = "BROADCAST_ACTION_UPDATE_CACHE";
    public static final String BROADCAST_ACTION_READ_ALL_NOTIFICATIONS
        = "BROADCAST_ACTION_READ_ALL_NOTIFICATIONS";
    public static final String BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS
        = "BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS";

    private static final String ACTION_READ_NOTIFICATION
        = "ACTION_READ_NOTIFICATION";

    private static final String ACTION_READ_NOTIFICATION_LIST
        = "ACTION_READ_NOTIFICATION_LIST";

    private static final String ACTION_UPDATE_CACHE
        = "ACTION_UPDATE_CACHE";

    private static final String ACTION_DELETE_NOTIFICATION
        = "ACTION_DELETE_NOTIFICATION";

    private static final String ACTION_DELETE_ALL
        = "ACTION_DELETE_ALL";
    /**
     * EXTRA_NOTIFICATION and EXTRA_NOTIFICATIONS are written on start intents and on outgoing
     * broadcasts alike, so the static getters can read either.
     */
    private static final String EXTRA_NOTIFICATION
        = "EXTRA_NOTIFICATION";
    private static final String EXTRA_NOTIFICATIONS
        = "EXTRA_NOTIFICATIONS";
    /**
     * Holds the unread count; only the deletion broadcast sets it.
     */
    private static final String BA_UNREAD_NOTIFICATIONS
        = "BA_UNREAD_NOTIFICATIONS";

    /**
     * Set in onCreate through the injector and null before that.
     */
    @Inject
    CustomMessagesController mPushController;

    /**
     * Returns 0 when the extra is absent, which is the case on every broadcast except the deletion
     * one.
     */
    public static int getTotalUnreadNotificationsFromIntent(Intent intent) {
        return intent.getIntExtra(BA_UNREAD_NOTIFICATIONS, 0);
    }

    public static InboxEntity getPushNotification(Intent intent) {
        return intent.getParcelableExtra(EXTRA_NOTIFICATION);
    }

    /**
     * Returns null when the intent carries no list, for example on a single-item read broadcast.
     */
    public static List<InboxEntity> getAllPushNotification(Intent intent) {
        return intent.getParcelableArrayListExtra(EXTRA_NOTIFICATIONS);
    }

    /**
     * The private constructor fixes the action, so a Builder never exists without one. The setters
     * add extras to that one Intent, and build hands back that same instance.
     */
    public static class Builder {
        private Context mContext;

        private Intent mIntent;

        public static Builder newUpdateCacheBuilder(Context context) {
            return new Builder(context, ACTION_UPDATE_CACHE);
        }

        public static Builder newReadBuilder(Context context) {
            return new Builder(context, ACTION_READ_NOTIFICATION);
        }

        public static Builder newReadListBuilder(Context context) {
            return new Builder(context, ACTION_READ_NOTIFICATION_LIST);
        }

        public static Builder newDeleteBuilder(Context context) {
            return new Builder(context, ACTION_DELETE_NOTIFICATION);
        }

        public static Builder newDeleteAllBuilder(Context context) {
            return new Builder(context, ACTION_DELETE_ALL);
        }

        private Builder(Context context, String action) {
            mContext = context;
            mIntent = new Intent(context, NotificationsIntentService.class);
            mIntent.setAction(action);
        }

        public Builder setNotification(InboxEntity pushNotification) {
            mIntent.putExtra(EXTRA_NOTIFICATION, pushNotification);
            return this;
        }

        /**
         * putParcelableArrayListExtra takes an ArrayList, so the incoming List is passed through
         * Lists.newArrayList first.
         */
        public Builder setNotifications(List<InboxEntity> pushNotifications) {
            mIntent.putParcelableArrayListExtra(
                    EXTRA_NOTIFICATIONS, Lists.newArrayList(pushNotifications));
            return this;
        }

        public Intent build() {
            return mIntent;
        }

        /**
         * The Context is kept only for this startService call.
         */
        public void buildAndStart() {
            mContext.startService(mIntent);
        }
    }

    public NotificationsIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first and injection second, so mPushController is set before
        // onHandleIntent receives its first intent.
        super.onCreate();
        InjectorUtils.getInjector(this)
                .inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, a missing action or an unrecognised action does nothing and sends no
        // broadcast.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (ACTION_UPDATE_CACHE.equals(action)) {
                processUpdateCacheIntent();
            } else if (ACTION_READ_NOTIFICATION_LIST.equals(action)) {
                processReadListIntent();
            } else if (ACTION_READ_NOTIFICATION.equals(action)) {
                processReadIntent(intent);
            } else if (ACTION_DELETE_NOTIFICATION.equals(action)) {
                processDeleteIntent(intent);
            } else if (ACTION_DELETE_ALL.equals(action)) {
                processDeleteAllIntent();
            }
        }
    }

    private void processUpdateCacheIntent() {
        // The returned list is discarded. Receivers are then told through
        // BROADCAST_ACTION_UPDATE_CACHE, which carries no extras.
        mPushController.getAllNotifications(true);

        Intent broadcast = new Intent(BROADCAST_ACTION_UPDATE_CACHE);

        sendLocalBroadcast(broadcast);
    }

    private void processDeleteIntent(Intent intent) {
        // A list takes precedence: if EXTRA_NOTIFICATIONS is present, EXTRA_NOTIFICATION is
        // ignored even when it is also set.
        if (hasNotificationList(intent)) {
            processMultipleElementDeletion(intent);
        } else {
            processSingleElementDeletion(intent);
        }

        // Sent after the deletions, so the unread count it carries already reflects them.
        sendDeletionBroadcast();
    }

    private void sendDeletionBroadcast() {
        int totalElements = getUnreadNotifications();

        Intent broadcast = new Intent(BROADCAST_ACTION_DELETE_NOTIFICATION);
        broadcast.putExtra(BA_UNREAD_NOTIFICATIONS, totalElements);

        sendLocalBroadcast(broadcast);
    }

    private int getUnreadNotifications() {
        // Narrows the controller's count to int, the type that
        // getTotalUnreadNotificationsFromIntent reads back.
        return (int) mPushController.getTotalUnreadNotifications();
    }

    private void processMultipleElementDeletion(Intent intent) {
        List<InboxEntity> pushNotifications = intent.getParcelableArrayListExtra(EXTRA_NOTIFICATIONS);

        // Each entity is marked deleted with its own call. An empty list deletes nothing, but a
        // deletion broadcast still follows.
        for (InboxEntity pushNotification : pushNotifications) {
            mPushController.markAsDeleted(pushNotification);
        }
    }

    private boolean hasNotificationList(Intent intent) {
        return intent.hasExtra(EXTRA_NOTIFICATIONS);
    }

    private void processSingleElementDeletion(Intent intent) {
        // Null when the intent has no EXTRA_NOTIFICATION; the value is passed to the controller as
        // it is.
        InboxEntity pushNotification = getNotificationFromIntent(intent);
        mPushController.markAsDeleted(pushNotification);
    }

    private void processReadListIntent() {
        List<Message> messages = mPushController.getAllNotifications(false);

        List<InboxEntity> entities;

        // When isValidList rejects the result, an empty list is sent instead, so a read-all
        // broadcast always carries a list extra.
        if (ListUtils.isValidList(messages)) {
            // Presized to the message count; each Message is wrapped in a new InboxEntity, keeping
            // the original order.
            entities = new ArrayList<>(messages.size());
            for (Message message : messages) {
                entities.add(new InboxEntity(message));
            }
        } else {
            entities = new ArrayList<>(0);
        }

        sendNotificationListReadBroadcast(entities);
    }

    private void processReadIntent(Intent intent) {
        InboxEntity pushNotification = getNotificationFromIntent(intent);
        // The same entity, which may be null, is echoed in the broadcast so receivers know which
        // item changed.
        mPushController.markAsRead(pushNotification);

        sendNotificationReadBroadcast(pushNotification);
    }

    private void processDeleteAllIntent() {
        List<Message> messages = mPushController.getAllNotifications(false);

        if (ListUtils.isValidList(messages)) {
            for (Message message : messages) {
                // Uses the Message overload of markAsDeleted, whereas the single and list deletion
                // paths pass InboxEntity.
                mPushController.markAsDeleted(message);
            }
        }

        // Sent even when there was nothing to delete.
        sendDeleteAllReadBroadcast();
    }

    private void sendNotificationReadBroadcast(InboxEntity pushNotification) {
        Intent broadcast = new Intent(BROADCSAT_ACTION_READ_NOTIFICATION);
        broadcast.putExtra(EXTRA_NOTIFICATION, pushNotification);

        sendLocalBroadcast(broadcast);
    }

    private void sendNotificationListReadBroadcast(List<InboxEntity> pushNotifications) {
        Intent broadcast = new Intent(BROADCAST_ACTION_READ_ALL_NOTIFICATIONS);
        // The cast holds because the only caller, processReadListIntent, always builds an
        // ArrayList.
        broadcast.putParcelableArrayListExtra(EXTRA_NOTIFICATIONS, (ArrayList<? extends Parcelable>) pushNotifications);

        sendLocalBroadcast(broadcast);
    }

    private void sendDeleteAllReadBroadcast() {
        Intent broadcast = new Intent(BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS);

        sendLocalBroadcast(broadcast);
    }

    private void sendLocalBroadcast(Intent broadcast) {
        // LocalBroadcastManager delivers only to receivers registered inside this app process.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(broadcast);
    }

    @Nullable
    private InboxEntity getNotificationFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_NOTIFICATION);
    }
}
