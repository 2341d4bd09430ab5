package com.calnolin.android.messagessdk.controller;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.Controller;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;

/**
 * Base of the SDK controllers: handles the credentials of the applications through the
 * {@link CredentialsController}.
 */
public abstract class BaseController implements Controller {
    /**
     * The controller for the credentials.
     */
    private CredentialsController mAuthController;

    /**
     * Public constructor.
     *
     * @param context        the application context
     * @param authController the controller for the credentials
     */
    public BaseController(Context context, CredentialsController authController) {
        this.mAuthController = authController;
    }

    @Override
    public boolean addCredentials(int applicationId, String apiKey) {
        return mAuthController.requestNewCredentials(applicationId, apiKey);
    }

    @Override
    public void removeCredentials(int applicationId) {
        mAuthController.removeCredentials(applicationId);
    }

    /**
     * Gets the controller for the credentials.
     *
     * @return the controller for the credentials
     */
    protected CredentialsController getAuthController() {
        return mAuthController;
    }
}
