package com.calnolin.android.messagessdk.controller.contract;

import com.calnolin.android.messagessdk.models.Credentials;

import java.util.Set;

public interface CredentialsController {

    /**
     * Gets the locally stored credentials for the given application id
     */
    Credentials getStoredCredentials(int applicationId);

    /**
     * Gets a list of locally stored credentials
     * */
    Set<Credentials> getStoredCredentials();

    /**
     * Request new credentials to your server. Then stores them locally.
     * */
    boolean requestNewCredentials(int applicationId, String apiKey);

    /**
     * Refreshes the current credentials
     * */
    boolean refreshCredentials();

    /**
     * Refreshes the credentials for a given application id
     * */
    boolean refreshCredentials(int applicationId);

    /**
     * Removes the locally stored credentials for the given application id
     * */
    void removeCredentials(int applicationId);
}
