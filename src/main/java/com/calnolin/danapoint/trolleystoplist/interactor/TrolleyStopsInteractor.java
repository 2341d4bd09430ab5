/*
 * Loads a route's arrival times without blocking. loadArrivalTimes starts
 * TrolleyTrackerIntentService for the route and returns at once, and the answer comes back later
 * as a local broadcast. The receiver is registered in subscribe and removed in unsubscribe, so
 * results broadcast while unsubscribed are not delivered here. Each load is bracketed by
 * onPreBackgroundJob before the service starts and onPostBackgroundJob once a result broadcast is
 * handled.
 */
package com.calnolin.danapoint.trolleystoplist.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.services.TrolleyTrackerIntentService;
import com.calnolin.danapoint.trolleystoplist.TrolleyStopsContract;

import java.util.ArrayList;

/**
 * Interactor for the stop list module.
 */

public class TrolleyStopsInteractor implements TrolleyStopsContract.Interactor {

    private TrolleyStopsContract.InteractorOutput mInteractorOutput;

    private Context mContext;

    public TrolleyStopsInteractor(Context context, TrolleyStopsContract.InteractorOutput interactorOutput) {
        mContext = context;
        mInteractorOutput = interactorOutput;
    }

    /**
     * Registers one receiver for the success action and three error actions; these strings must
     * match what the service broadcasts.
     */
    @Override
    public void subscribe() {
        // Register the receiver.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SUCCESS");
        intentFilter.addAction("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_NETWORK_ERROR");
        intentFilter.addAction("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SERVER_ERROR");
        intentFilter.addAction("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_UNKNOWN_ERROR");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        // Unregister the receiver.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void loadArrivalTimes(RouteEntity entity) {
        // Called before the service starts; the receiver's onPostBackgroundJob is the matching end
        // call.
        mInteractorOutput.onPreBackgroundJob();
        TrolleyTrackerIntentService.Builder.newGetArrivalsByRouteBuilder(mContext)
                .addRouteId(entity.getRouteId())
                .buildAndStart();
    }

    /**
     * Maps each broadcast action to an output callback; network, server and unknown errors are not
     * told apart and all report onArrivalTimesLoadedError.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (action.equals("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SUCCESS")) {
                    // The list is read from the BROADCAST_EXTRA_ARRIVAL_LIST extra and passed on
                    // as it is, so it is null when the extra is missing.
                    ArrayList<ArrivalEntity> entityList = intent.getParcelableArrayListExtra("BROADCAST_EXTRA_ARRIVAL_LIST");
                    mInteractorOutput.onArrivalTimesLoadedSuccess(entityList);
                } else if (action.equals("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_NETWORK_ERROR")) {
                    mInteractorOutput.onArrivalTimesLoadedError();
                } else if (action.equals("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SERVER_ERROR")) {
                    mInteractorOutput.onArrivalTimesLoadedError();
                } else if (action.equals("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_UNKNOWN_ERROR")) {
                    mInteractorOutput.onArrivalTimesLoadedError();
                }
                // Runs after whichever callback fired, for any non-null action the filter let
                // through.
                mInteractorOutput.onPostBackgroundJob();
            }
        }
    };

}
