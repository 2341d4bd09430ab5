/*
 * Starts image downloads in a background service and relays their outcome to the presenter through
 * InteractorOutput. Request and reply are decoupled: downloadImage only starts
 * DownloadImageIntentService, and the result comes back as a local broadcast that
 * mBroadcastReceiver catches. subscribe must therefore run before a download starts and stay in
 * effect until it finishes, or the result is lost.
 */
package com.calnolin.danapoint.detail.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.services.DownloadImageIntentService;

public class DetailInteractor implements DetailContracts.Interactor {

    public final Context mContext;
    public final DetailContracts.InteractorOutput mInteractorOutput;

    public DetailInteractor(Context context, DetailContracts.InteractorOutput interactorOutput) {

        mContext = context;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {

        // Only the download action is registered, so no other local broadcast reaches the
        // receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_DOWNLOAD_IMAGE");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {

        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void loadDetailInformation(int listingId) {

    }

    @Override
    public void addToFavorites(int listingId) {


    }

    @Override
    public void downloadImage(String imagePath) {

        DownloadImageIntentService.Builder.newInstance(mContext)
                .setImagePath(imagePath)
                .buildAndStart();
    }

    /*---------------------------------------Action handlers----------------------*/

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if("BROADCAST_ACTION_DOWNLOAD_IMAGE".equals(intent.getAction())){

                // A missing success flag counts as failure, because the default passed here is
                // false.
                if(intent.getBooleanExtra("BROADCAST_SUCCESS", false)){

                    // On success the service supplies the saved image as a Uri, and its string
                    // form is what the presenter receives.
                    Uri imageUri = (Uri) intent.getParcelableExtra("KEY_BROADCAST_URI_PATH");
                    mInteractorOutput.onDownloadImageSuccess(imageUri.toString());
                }else{

                    mInteractorOutput.onDownloadImageError();
                }
            }
        }
    };
}
