/*
 * Starts the trails download in a background service and turns the service's local broadcasts back
 * into InteractorOutput calls. loadTrails signals the start of background work and launches the
 * service. The result comes back later as one of four broadcast actions. The receiver first
 * signals that the work has ended, then maps the action to the matching success, empty or error
 * callback. The receiver only hears broadcasts between subscribe and unsubscribe, so those two
 * calls must be paired around the period in which results should reach the output.
 */
package com.calnolin.danapoint.trailslist.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.services.TrailsIntentService;
import com.calnolin.danapoint.trailslist.TrailsContract;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

public class TrailsInteractor implements TrailsContract.Interactor {

    private Context context;
    private TrailsContract.InteractorOutput interactorOutput;

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any of the four registered actions first ends the loading state, so the indicator is
            // hidden whatever the outcome.
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                interactorOutput.onPostBackgroundJob();

                if (action.equals("BROADCAST_ACTION_GET_TRAILS_SUCCESS")) {
                    ArrayList<TrailEntity> trails = intent.getParcelableArrayListExtra("BROADCAST_EXTRA_TRAILS");
                    // A list that ListUtils.isValidList rejects is reported as empty rather than
                    // as success.
                    if (ListUtils.isValidList(trails)) {
                        interactorOutput.onTrailsLoadSuccess(trails);
                    } else {
                        interactorOutput.onTrailsLoadEmpty();
                    }

                } else if (action.equals("BROADCAST_ACTION_GET_TRAILS_NETWORK_ERROR")) {
                    interactorOutput.onTrailsLoadNetworkError();

                } else if (action.equals("BROADCAST_ACTION_GET_TRAILS_SERVER_ERROR")) {
                    interactorOutput.onTrailsLoadServerError();

                } else if (action.equals("BROADCAST_ACTION_GET_TRAILS_UNKNOWN_ERROR")) {
                    interactorOutput.onTrailsLoadUnknownError();
                }
            }
        }
    };

    public TrailsInteractor(Context context, TrailsContract.InteractorOutput interactorOutput) {
        this.context = context;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_GET_TRAILS_SUCCESS");
        filter.addAction("BROADCAST_ACTION_GET_TRAILS_NETWORK_ERROR");
        filter.addAction("BROADCAST_ACTION_GET_TRAILS_SERVER_ERROR");
        filter.addAction("BROADCAST_ACTION_GET_TRAILS_UNKNOWN_ERROR");

        // Registers on the process-local broadcast manager; unsubscribe must pass the same
        // receiver instance, which is why it is held in a final field.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    //region Interactor Methods

    @Override
    public void loadTrails() {
        interactorOutput.onPreBackgroundJob();

        TrailsIntentService.Builder
                .newGetTrailsBuilder(context)
                .buildAndStart();
    }

    //endregion
}
