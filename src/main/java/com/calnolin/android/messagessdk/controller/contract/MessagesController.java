package com.calnolin.android.messagessdk.controller.contract;

import android.support.annotation.WorkerThread;

import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.models.Message;

public interface MessagesController extends GlobalPushController<Message>, Controller {

    /**
     * Registers the device to your server.
     * */
    @WorkerThread
    boolean registerDevice(int applicationId);

    /**
     * Registers the device for the given GCM sender id into your server.
     * */
    @WorkerThread
    boolean registerDevice(String senderId, int applicationId);

    /**
     * Retrieves the current locally stored device.
     * */
    Device getCurrentDevice();
}
