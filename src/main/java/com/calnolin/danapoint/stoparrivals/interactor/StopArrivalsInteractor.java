/*
 * Requests arrival times for a stop from a background service and turns the service's local
 * broadcasts into calls on the interactor output. loadArrivals signals the start of a job and
 * starts the service. The receiver is registered only between subscribe and unsubscribe; it maps
 * each result action to one output callback and then signals the end of the job. A result
 * broadcast sent while unsubscribed is not received, so neither its result nor its end-of-job
 * callback arrives.
 */
package com.calnolin.danapoint.stoparrivals.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.services.TrolleyTrackerIntentService;
import com.calnolin.danapoint.stoparrivals.StopArrivalsContract;
import com.calnolin.utils.ListUtils;

public class StopArrivalsInteractor implements StopArrivalsContract.Interactor {

  private Context mContext;
  private StopArrivalsContract.InteractorOutput mInteractorOutput;

  /**
   * Only the four actions added in subscribe reach this receiver, so the else-if chain needs no
   * fallback branch.
   */
  private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if (intent == null || intent.getAction() == null)
        return;
      String action = intent.getAction();
      // Handle all broadcast receiver actions
      if (action.equals("BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SUCCESS")) {
        ArrivalEntity arrivalEntity = intent.getParcelableExtra("BROADCAST_EXTRA_ARRIVAL");
        // A success broadcast whose times list ListUtils does not accept as valid is reported as
        // empty rather than as success.
        if (ListUtils.isValidList(arrivalEntity.getArrivalTimes())) {
          mInteractorOutput.onLoadArrivalsSuccess(arrivalEntity);
        } else {
          mInteractorOutput.onLoadArrivalsEmpty();
        }
      } else if (action.equals("BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_NETWORK_ERROR")) {
        mInteractorOutput.onLoadArrivalsNetworkError();
      } else if (action.equals("BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SERVER_ERROR")) {
        mInteractorOutput.onLoadArrivalsServerError();
      } else if (action.equals("BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_UNKNOWN_ERROR")) {
        mInteractorOutput.onLoadArrivalsUnknownError();
      }
      // Runs for every handled action, so the indicator shown in loadArrivals is hidden after
      // success, empty and all three errors alike.
      mInteractorOutput.onPostBackgroundJob();
    }
  };

  public StopArrivalsInteractor(Context context, StopArrivalsContract.InteractorOutput interactorOutput) {
    mContext = context;
    mInteractorOutput = interactorOutput;
  }

  @Override public void subscribe() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SUCCESS");
    intentFilter.addAction("BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_NETWORK_ERROR");
    intentFilter.addAction("BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SERVER_ERROR");
    intentFilter.addAction("BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_UNKNOWN_ERROR");
    // The same receiver instance is registered here and removed in unsubscribe, so the two calls
    // must be paired.
    LocalBroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver, intentFilter);
  }

  @Override public void unsubscribe() {
    LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver);
  }

  @Override public void loadArrivals(int stopId) {
    // Sent before the service starts, so the start signal always comes before any result for this
    // load.
    mInteractorOutput.onPreBackgroundJob();
    TrolleyTrackerIntentService.Builder
        .newGetArrivalByStopIdBuilder(mContext)
        .addStopId(stopId)
        .buildAndStart();
  }
}
