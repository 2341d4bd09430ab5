package com.calnolin.android.messagessdk.controller.contract;

import android.support.annotation.WorkerThread;

public interface Controller {

    /**
     * Adds the credentials for the given application.
     */
    @WorkerThread
    boolean addCredentials(int applicationId, String apiKey);

    /**
     * Removes the credentials for the given application.
     */
    void removeCredentials(int applicationId);
}
