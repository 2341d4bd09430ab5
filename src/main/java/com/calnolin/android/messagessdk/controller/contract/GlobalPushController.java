package com.calnolin.android.messagessdk.controller.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.calnolin.android.messagessdk.models.Message;

import java.util.List;

public interface GlobalPushController<T extends Message> extends Controller {

    /**
     * Marks a push message as read
     *
     * @param message: The message to mark as read
     * */
    boolean markAsRead(T message);

    /**
     * Gets a push message
     *
     * @param id: The push message id
     * */
    @Nullable
    T getNotification(int id);

    /**
     * Gets all the PushMessages locally stored
     *
     * @param update: A flag that tells the method to download the push messages from the server first
     * */
    @WorkerThread
    List<T> getAllNotifications(boolean update);

    /**
     * Marks a push message as deleted
     *
     * @param message: The message to be marked as deleted
     * */
    boolean markAsDeleted(T message);

    /**
     * Gets the total of non deleted push messages locally stored
     * */
    long getTotalNotifications();

    /**
     * Gets the total of unread push messages locally stored
     * */
    long getTotalUnreadNotifications();
}
