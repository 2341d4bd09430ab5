package com.calnolin.danapoint.utils;

/**
 * Contract shared by the screens that read the device location through a
 * {@link com.google.android.gms.common.api.GoogleApiClient}.
 */
public interface GoogleApiContract {

    interface View {
        /**
         * Called once the api client is connected, so the location can be read.
         */
        void connectedGoogleApiClient();
    }

    interface Presenter {
        void onConnectGoogleApiClient();

        void onDisconnectGoogleApiClient();
    }

    interface Interactor {
        void createGoogleApiClient();

        void connectGoogleApiClient();

        void disconnectGoogleApiClient();
    }

    interface InteractorOutput {
        void onGoogleApiClientConnected();
    }
}
