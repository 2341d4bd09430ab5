/*
 * Fetches a surf report by starting WeatherIntentService with a location's coordinates and
 * listening for the service's local broadcasts about the outcome. loadSurfReport signals that
 * background work has started, and the receiver signals its end and turns each broadcast action
 * into one output callback. Results are delivered only between subscribe and unsubscribe, which
 * register and unregister the same receiver instance.
 */
package com.calnolin.danapoint.surfdetail.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.SurfDetailEntity;
import com.calnolin.danapoint.entities.SurfLocationEntity;
import com.calnolin.danapoint.services.WeatherIntentService;
import com.calnolin.danapoint.surfdetail.SurfLocationDetailContract;

public class SurfLocationDetailInteractor implements SurfLocationDetailContract.Interactor {

  /**
   * Used both to start the service and to reach the LocalBroadcastManager instance.
   */
  private Context context;

  private SurfLocationDetailContract.InteractorOutput interactorOutput;

  /**
   * Class constructor
   * @param context context
   * @param interactorOutput   interactor output
   */
  public SurfLocationDetailInteractor(Context context,
                                      SurfLocationDetailContract.InteractorOutput interactorOutput) {
    this.context = context;

    this.interactorOutput = interactorOutput;
  }

  /**
   * Broadcast receiver to handle WeatherIntentService actions.
   */
  private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast without an action is ignored and does not end the background job.
      if (intent == null || intent.getAction() == null) {
        return;
      }
      String action = intent.getAction();
      // Runs before the action is matched, so the indicator is hidden for every action the filter
      // lets through, failures included.
      interactorOutput.onPostBackgroundJob();

      if (action.equals("BROADCAST_ACTION_GET_MARINE_WEATHER_SUCCESS")) {
        SurfDetailEntity entity = intent.getParcelableExtra(
                "BROADCAST_EXTRA_MARINE_WEATHER");
        // A success broadcast that lacks its parcelable extra is reported as an unknown error
        // rather than passed on as null.
        if (entity != null) {
          interactorOutput.onLoadSurfReportSuccess(entity);
        } else {
          interactorOutput.onLoadSurfReportErrorUnknown();
        }
      } else if (action.equals("BROADCAST_ACTION_GET_MARINE_WEATHER_NETWORK_ERROR")) {
        interactorOutput.onLoadSurfReportErrorNetwork();
      } else if (action.equals("BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR")) {
        interactorOutput.onLoadSurfReportErrorServer();
      } else if (action.equals("BROADCAST_ACTION_GET_MARINE_WEATHER_UNKNOWN_ERROR")) {
        interactorOutput.onLoadSurfReportErrorUnknown();
      }
    }
  };

  /**
   * called when the interactor is ready to subscribe to any message (like broadcast and event
   * bus subscription)
   */
  @Override
  public void subscribe() {
    IntentFilter filter = new IntentFilter();
    filter.addAction("BROADCAST_ACTION_GET_MARINE_WEATHER_SUCCESS");
    filter.addAction("BROADCAST_ACTION_GET_MARINE_WEATHER_NETWORK_ERROR");
    filter.addAction("BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR");
    filter.addAction("BROADCAST_ACTION_GET_MARINE_WEATHER_UNKNOWN_ERROR");
    // Only these four actions reach the receiver, matching the branches in onReceive.
    LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter);
  }

  /**
   * called when the interactor should be unsubscribe from message (like broadcast and event bus
   * subscription)
   */
  @Override
  public void unsubscribe() {
    LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
  }

  @Override
  public void loadSurfReport(SurfLocationEntity entity) {
    interactorOutput.onPreBackgroundJob();

    // entity must be non-null. Only its latitude and longitude are sent, and the result arrives
    // later as a broadcast rather than as a return value.
    WeatherIntentService.Builder
            .newGetMarineWeatherBuilder(context)
            .addLatitude(entity.getLatitude())
            .addLongitude(entity.getLongitude())
            .buildAndStart();
  }
}
