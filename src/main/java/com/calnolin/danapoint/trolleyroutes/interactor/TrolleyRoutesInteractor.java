/*
 * Loads the trolley routes list by starting a background intent service and passing the result to
 * an output through local broadcasts. loadRoutes tells the output a job is starting, then starts
 * the service. The receiver is registered only between subscribe and unsubscribe, so a result
 * broadcast outside that window is not delivered. For each recognized action the receiver calls
 * one output callback, then reports the job as finished.
 */
package com.calnolin.danapoint.trolleyroutes.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.services.TrolleyTrackerIntentService;
import com.calnolin.danapoint.trolleyroutes.TrolleyRoutesContract;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

/**
 * Trolley Routes Interactor in charge of loading and managing the data
 */
public class TrolleyRoutesInteractor implements TrolleyRoutesContract.Interactor {

    private Context mContext;
    private TrolleyRoutesContract.InteractorOutput mInteractorOutput;

    /**
     * Broadcast receiver handling the results of the routes request
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Returning here skips onPostBackgroundJob, so an intent without an action does not
            // end the job as seen by the output.
            if (intent == null || intent.getAction() == null) {
                return;
            }

            String action = intent.getAction();

            if (action.equals("BROADCAST_ACTION_GET_ROUTES_SUCCESS")) {
                ArrayList<RouteEntity> entities = intent.getParcelableArrayListExtra("BROADCAST_EXTRA_ROUTES");

                // A success broadcast whose list fails ListUtils.isValidList is reported through
                // onLoadRoutesEmpty, not onLoadRoutesSuccess.
                if (ListUtils.isValidList(entities)) {
                    mInteractorOutput.onLoadRoutesSuccess(entities);
                }
                else {
                    mInteractorOutput.onLoadRoutesEmpty();
                }
            }
            else if (action.equals("BROADCAST_ACTION_GET_ROUTES_NETWORK_ERROR")) {
                mInteractorOutput.onLoadRoutesNetworkError();
            }
            else if (action.equals("BROADCAST_ACTION_GET_ROUTES_SERVER_ERROR")) {
                mInteractorOutput.onLoadRoutesServerError();
            }
            else if (action.equals("BROADCAST_ACTION_GET_ROUTES_UNKNOWN_ERROR")) {
                mInteractorOutput.onLoadRoutesUnknownError();
            }

            // Reached after every action, matched or not, so each broadcast that has an action
            // ends the job once.
            mInteractorOutput.onPostBackgroundJob();
        }
    };

    public TrolleyRoutesInteractor(Context context, TrolleyRoutesContract.InteractorOutput interactorOutput) {
        mContext = context;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void loadRoutes() {
        // Called before the service starts, pairing with the onPostBackgroundJob call in the
        // receiver.
        mInteractorOutput.onPreBackgroundJob();

        TrolleyTrackerIntentService.Builder
                .newGetRoutesBuilder(mContext)
                .buildAndStart();
    }

    @Override
    public void subscribe() {
        // These actions must match the strings compared in onReceive; an action left out of the
        // filter never reaches the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_GET_ROUTES_SUCCESS");
        intentFilter.addAction("BROADCAST_ACTION_GET_ROUTES_NETWORK_ERROR");
        intentFilter.addAction("BROADCAST_ACTION_GET_ROUTES_SERVER_ERROR");
        intentFilter.addAction("BROADCAST_ACTION_GET_ROUTES_UNKNOWN_ERROR");

        LocalBroadcastManager
                .getInstance(mContext)
                .registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        // Must pair with subscribe, since the same receiver instance is registered there.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver);
    }
}
