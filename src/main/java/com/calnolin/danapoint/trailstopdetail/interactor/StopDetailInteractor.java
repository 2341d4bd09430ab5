/*
 * Starts an image download in a background service and turns the service's local broadcast reply
 * into a success or error callback on the InteractorOutput. Results are delivered only between
 * subscribe and unsubscribe, because the receiver is registered with LocalBroadcastManager only in
 * that window. A download that finishes outside it goes unreported. Both calls use the same
 * receiver instance, so unsubscribe removes exactly what subscribe added.
 */
package com.calnolin.danapoint.trailstopdetail.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.services.DownloadImageIntentService;
import com.calnolin.danapoint.trailstopdetail.StopDetailContract;

public class StopDetailInteractor implements StopDetailContract.Interactor {

    public final Context mContext;
    public final StopDetailContract.InteractorOutput mInteractorOutput;

    public StopDetailInteractor(Context context, StopDetailContract.InteractorOutput interactorOutput) {
        this.mContext = context;
        this.mInteractorOutput = interactorOutput;
    }

    /**
     * The action and extra keys must match the strings the download service broadcasts with. On
     * success the file location arrives as a parcelable Uri and is passed on in its string form.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("BROADCAST_ACTION_DOWNLOAD_IMAGE".equals(action)) {
                // A missing success flag defaults to false, so a broadcast without it is reported
                // as an error.
                boolean success = intent.getBooleanExtra("BROADCAST_SUCCESS", false);
                if (success) {
                    Uri uriFile = intent.getParcelableExtra("KEY_BROADCAST_URI_PATH");
                    mInteractorOutput.onDownloadImageSuccess(uriFile.toString());
                } else {
                    mInteractorOutput.onDownloadImageError();
                }
            }
        }
    };

    @Override
    public void subscribe() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_DOWNLOAD_IMAGE");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void downloadImage(String url) {
        // Returns at once; the outcome comes back later through mBroadcastReceiver.
        DownloadImageIntentService.Builder.newInstance(mContext).setImagePath(url).buildAndStart();
    }
}
