/*
 * Starts a background download, listens on the local broadcast bus for its finish broadcast and
 * reports one outcome to the output. Callers must call subscribe before loadInformation so the
 * finish broadcast is not missed. They must call unsubscribe afterwards to release the receiver.
 * The receiver is kept in a field so the same instance is both registered and unregistered.
 */
package com.calnolin.danapoint.splash.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.services.DownloadIntentService;
import com.calnolin.danapoint.splash.SplashContracts;

public class SplashInteractor implements SplashContracts.Interactor {
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Only the finish action is handled, and the filter registered in subscribe already
            // limits delivery to that action.
            if ("BROADCAST_ACTION_FINISHED".equals(intent.getAction())) {
                // A missing success extra reads as false, so a broadcast without it is treated as
                // a loading error.
                if (intent.getBooleanExtra("BROADCAST_SUCCESS", false)) {
                    // The first-run check comes before the login check, so on a first run the
                    // logged-in outcome is never reported even for a logged-in user. setFirstTime
                    // is called before the output is notified.
                    if (mPreferencesController.isFirstTime()) {
                        mPreferencesController.setFirstTime();
                        mInteractorOutput.onInformationLoadedFirstTime();
                    } else if (mAuthorizationController.isLoggedIn()) {
                        mInteractorOutput.onInformationLoadedLoggedIn();
                    } else {
                        mInteractorOutput.onInformationLoaded();
                    }
                } else {
                    mInteractorOutput.onInformationLoadingError();
                }
            }
        }
    };
    private Context mContext;
    private SplashContracts.InteractorOutput mInteractorOutput;
    private PreferencesController mPreferencesController;
    private AuthorizationController mAuthorizationController;

    public SplashInteractor(final Context context,
                            final SplashContracts.InteractorOutput interactorOutput,
                            final AuthorizationController authorizationController) {
        mContext = context;
        mInteractorOutput = interactorOutput;
        // The preferences controller is built here from the context, while the authorization
        // controller is passed in by the caller.
        mPreferencesController = new PreferencesController(context);
        mAuthorizationController = authorizationController;
    }

    @Override
    public void subscribe() {
        final IntentFilter intentFilter = new IntentFilter("BROADCAST_ACTION_FINISHED");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void loadInformation() {
        DownloadIntentService.Builder.newInstance(mContext).buildAndStart();
    }
}
