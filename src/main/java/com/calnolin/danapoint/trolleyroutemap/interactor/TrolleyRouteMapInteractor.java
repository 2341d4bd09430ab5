/*
 * Fetches the data for the trolley route map and reports it to the InteractorOutput. The visitor
 * center is read synchronously from the listing controller. Arrivals and vehicle positions are
 * requested by starting TrolleyTrackerIntentService and come back later as local broadcasts. Those
 * broadcasts reach the output only while the receiver is registered, so subscribe must run before
 * a load and unsubscribe when the screen stops listening. Results that arrive outside that window
 * are dropped.
 */
package com.calnolin.danapoint.trolleyroutemap.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.VehicleEntity;
import com.calnolin.danapoint.entities.VisitorCenterEntity;
import com.calnolin.danapoint.services.TrolleyTrackerIntentService;
import com.calnolin.danapoint.trolleyroutemap.TrolleyRouteMapContract;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.models.Listing;

import java.util.List;

public class TrolleyRouteMapInteractor implements TrolleyRouteMapContract.Interactor {

    private Context mContext;
    private TrolleyRouteMapContract.InteractorOutput mInteractorOutput;
    private CustomListingController mListingController;

    public TrolleyRouteMapInteractor(Context context, CustomListingController listingController,
                                     TrolleyRouteMapContract.InteractorOutput interactorOutput) {
        mContext = context;
        mListingController = listingController;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {
        // These eight actions must match the strings the receiver tests below; an action left out
        // of this filter never reaches onReceive.
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SUCCESS");
        filter.addAction("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_NETWORK_ERROR");
        filter.addAction("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SERVER_ERROR");
        filter.addAction("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_UNKNOWN_ERROR");
        filter.addAction("BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SUCCESS");
        filter.addAction("BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_NETWORK_ERROR");
        filter.addAction("BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SERVER_ERROR");
        filter.addAction("BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_UNKNOWN_ERROR");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void unsubscribe() {
        // Pairs with subscribe and removes the registration of the same receiver field.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void loadVisitorCenter() {
        // Looks up a fixed listing id. When the controller returns null no callback fires, so the
        // view is never given a visitor center.
        Listing listing = mListingController.findByListingId(DanaPoint.VISITOR_CENTER_ID);
        if (listing != null) {
            // The fifth and sixth constructor arguments are fixed at null and 0.0 instead of being
            // taken from the listing.
            VisitorCenterEntity visitorCenter = new VisitorCenterEntity(
                    listing.getListingId(),
                    listing.getCategoryId(),
                    listing.getImage(),
                    listing.getTitle(),
                    null,
                    0.0,
                    listing.getLatitude(),
                    listing.getLongitude(),
                    listing.isFavorite());
            mInteractorOutput.onVisitorCenterLoaded(visitorCenter);
        }
    }

    @Override
    public void loadArrivalTimes(RouteEntity route) {
        // Only starts the service and returns at once; the result arrives later through
        // broadcastReceiver as an arrivals success or error action. A null route throws on
        // getRouteId.
        TrolleyTrackerIntentService.Builder
                .newGetArrivalsByRouteBuilder(mContext)
                .addRouteId(route.getRouteId())
                .buildAndStart();
    }

    @Override
    public void loadVehiclesList(RouteEntity mRoute) {
        TrolleyTrackerIntentService.Builder
                .newGetVehiclesListByRouteBuilder(mContext)
                .addRouteId(mRoute.getRouteId())
                .buildAndStart();
    }

    /**
     * Final and set once with the instance, so subscribe and unsubscribe always work on the same
     * receiver object.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents that carry no action are ignored.
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (action.equals("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SUCCESS")) {
                    // If the extra is missing the list is null, and it is passed on unchanged.
                    List<ArrivalEntity> response = intent.getParcelableArrayListExtra("BROADCAST_EXTRA_ARRIVAL_LIST");
                    mInteractorOutput.onArrivalTimesLoadedSuccess(response);
                } else if (action.equals("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_NETWORK_ERROR")) {
                    mInteractorOutput.onArrivalTimesLoadedError();
                } else if (action.equals("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SERVER_ERROR")) {
                    mInteractorOutput.onArrivalTimesLoadedError();
                } else if (action.equals("BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_UNKNOWN_ERROR")) {
                    mInteractorOutput.onArrivalTimesLoadedError();
                } else if (action.equals("BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SUCCESS")) {
                    // The vehicle list comes from a different extra key than the arrival list; a
                    // null list is also passed on as it is.
                    List<VehicleEntity> response = intent.getParcelableArrayListExtra("BROADCAST_EXTRA_BUSES_LIST");
                    mInteractorOutput.onLoadVehiclesListSuccess(response);
                } else if (action.equals("BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_NETWORK_ERROR")) {
                    //TODO: manage error
                } else if (action.equals("BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SERVER_ERROR")) {
                    //TODO: manage error
                } else if (action.equals("BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_UNKNOWN_ERROR")) {
                    //TODO: manage error
                }
            }
        }
    };
}
