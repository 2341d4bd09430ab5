/*
 * Does the inbox list's data work through NotificationsIntentService and learns the outcome by
 * local broadcast. loadInboxList and removeElements only start the service. The receiver
 * registered in subscribe turns each matching broadcast into an InteractorOutput call. Results
 * reach the output only between subscribe and unsubscribe, so a caller must subscribe before
 * asking for a load if it is to see the answer.
 */
package com.calnolin.danapoint.inboxlist.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.inboxlist.InboxListContracts;
import com.calnolin.danapoint.services.NotificationsIntentService;
import com.calnolin.utils.ListUtils;

import java.util.List;

/**
 * Interactor of {@link com.calnolin.danapoint.inboxlist.presenter.InboxListPresenter}
 */
public class InboxListInteractor implements InboxListContracts.Interactor {

    private Context context;
    /**
     * Gets every result, on the main thread where LocalBroadcastManager delivers broadcasts.
     */
    private InboxListContracts.InteractorOutput interactorOutput;

    /**
     * Maps each subscribed action to a single output call; any other action is ignored.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null || intent.getAction() != null) {
                String action = intent.getAction();
                if ("BROADCAST_ACTION_PUSH_RECEIVED".equals(action)) {
                    interactorOutput.onNotificationReceived();
                } else if ("BROADCAST_ACTION_READ_ALL_NOTIFICATIONS".equals(action)) {
                    //parse received notifications from intent and pass them along
                    List<InboxEntity> notificationList = NotificationsIntentService.getAllPushNotification(intent);
                    // A list that ListUtils.isValidList rejects is reported as no results, so the
                    // output never receives one as a success.
                    if (ListUtils.isValidList(notificationList)) {
                        interactorOutput.onLoadInboxListSuccess(notificationList);
                    } else {
                        interactorOutput.onLoadInboxListNoResults();
                    }
                } else if ("BROADCSAT_ACTION_READ_NOTIFICATION".equals(action)) {
                    //reload the list after a notification was read
                    loadInboxList();
                } else if ("BROADCAST_ACTION_DELETE_NOTIFICATION".equals(action)) {
                    //a push has been deleted
                    interactorOutput.onRemoveElementsSuccess();
                } else if ("BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS".equals(action)) {
                    //all push has been deleted
                    interactorOutput.onLoadInboxListNoResults();
                }
            }
        }
    };

    /**
     * Keeps the context for the service and broadcast manager calls; nothing is registered until
     * subscribe.
     */
    public InboxListInteractor(Context context, InboxListContracts.InteractorOutput interactorOutput) {
        this.context = context;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {
        // These action strings must match the ones tested in onReceive character for character, or
        // those broadcasts never reach the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_PUSH_RECEIVED");
        intentFilter.addAction("BROADCSAT_ACTION_READ_NOTIFICATION");
        intentFilter.addAction("BROADCAST_ACTION_READ_ALL_NOTIFICATIONS");
        intentFilter.addAction("BROADCAST_ACTION_DELETE_NOTIFICATION");
        intentFilter.addAction("BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS");

        // Local registration means only broadcasts sent in this app through LocalBroadcastManager
        // are received.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void loadInboxList() {
        // Returns at once; any result reaches the output later, only as a broadcast handled in
        // onReceive.
        NotificationsIntentService.Builder.newReadListBuilder(context)
                .buildAndStart();
    }

    @Override
    public void removeElements(List<InboxEntity> entities) {
        // Hands the selected entities to the service; when BROADCAST_ACTION_DELETE_NOTIFICATION
        // comes back, onRemoveElementsSuccess is called.
        NotificationsIntentService.Builder.newDeleteBuilder(context)
                .setNotifications(entities)
                .buildAndStart();
    }
}
