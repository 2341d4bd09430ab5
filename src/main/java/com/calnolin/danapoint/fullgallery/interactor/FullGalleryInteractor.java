/*
 * Starts an image download in a service and turns the service's local broadcast back into success
 * or error callbacks on the output. subscribe must be called before results are wanted, because a
 * broadcast sent while no receiver is registered is not delivered here. subscribe and unsubscribe
 * register and remove the same receiver instance.
 */
package com.calnolin.danapoint.fullgallery.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.fullgallery.FullGalleryContracts;
import com.calnolin.danapoint.services.DownloadImageIntentService;

public class FullGalleryInteractor implements FullGalleryContracts.Interactor {

    private Context mContext;
    private FullGalleryContracts.InteractorOutput mInteractorOutput;

    public FullGalleryInteractor(Context context, FullGalleryContracts.InteractorOutput interactorOutput) {
        mContext = context;
        mInteractorOutput = interactorOutput;
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BROADCAST_ACTION_DOWNLOAD_IMAGE".equals(action)) {
                // A missing success extra reads as false, so the download is treated as failed.
                boolean success = intent.getBooleanExtra("BROADCAST_SUCCESS", false);
                if (success) {
                    // This path, not the one passed to downloadImage, is what the output receives.
                    String uri = intent.getParcelableExtra("KEY_BROADCAST_URI_PATH").toString();
                    mInteractorOutput.onDownloadImageSuccess(uri);

                } else {
                    mInteractorOutput.onDownloadImageError();
                }
            }
        }
    };


    @Override
    public void subscribe() {
        IntentFilter intentFilter = new IntentFilter("BROADCAST_ACTION_DOWNLOAD_IMAGE");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void downloadImage(String imagePath) {
        // Returns at once; the result arrives later through mBroadcastReceiver.
        DownloadImageIntentService.Builder
                .newInstance(mContext)
                .setImagePath(imagePath)
                .buildAndStart();
    }
}
