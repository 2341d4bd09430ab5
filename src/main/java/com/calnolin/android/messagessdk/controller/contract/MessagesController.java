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
     * Register the given token into your server.
     * */
    @WorkerThread
    boolean registerDevice(String token, int applicationId);

    /**
     * Retrieves the current locally stored device.
     * */
    Device getCurrentDevice();
}
