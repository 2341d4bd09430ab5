/*
 * Starts a profile-picture update through UserIntentService and sends its result back to the
 * presenter by way of a local broadcast. loadProfilePicture only launches the work. The outcome
 * arrives later in mBroadcastReceiver, which calls either the success or the error callback on
 * InteractorOutput. subscribe must be called before a load, or that broadcast is missed, and
 * unsubscribe removes the receiver again.
 */
package com.calnolin.danapoint.profilepicture.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.profilepicture.ProfilePictureContracts;
import com.calnolin.danapoint.services.UserIntentService;

public class ProfilePictureInteractor implements ProfilePictureContracts.Interactor {
    private Context mContext;
    private ProfilePictureContracts.InteractorOutput mInteractorOutput;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the update-image action is handled, and any other action reaching this receiver
            // is ignored.
            if ("BROADCAST_ACTION_UPDATE_IMAGE_USER".equals(action)) {
                // A broadcast without SuccessExtra counts as a failure, because the default is
                // false.
                boolean success = intent.getBooleanExtra("SuccessExtra", false);
                if (success) {
                    mInteractorOutput.onLoadProfilePictureSuccess();
                    // Returning here keeps the error callback from firing after a success.
                    return;
                }
                mInteractorOutput.onLoadProfilePictureError();
            }
        }
    };

    public ProfilePictureInteractor(Context context, ProfilePictureContracts.InteractorOutput interactorOutput) {
        this.mContext = context;
        this.mInteractorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {
        final IntentFilter filter = new IntentFilter("BROADCAST_ACTION_UPDATE_IMAGE_USER");
        LocalBroadcastManager.getInstance(mContext)
                .registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void loadProfilePicture(String imagePath) {
        // Nothing comes back from this call. The result reaches the presenter later, through the
        // receiver registered in subscribe.
        UserIntentService.Builder.newUpdateImageUserBuilder(mContext)
                .setImagePath(imagePath)
                .buildAndRun();
    }
}
