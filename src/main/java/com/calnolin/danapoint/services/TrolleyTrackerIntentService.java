/*
 * Runs trolley-tracker lookups off the main thread and reports the results through in-process
 * broadcasts. Callers build an explicit Intent with one of the nested Builder classes, which sets
 * a private action and, for some actions, a route or stop id extra. IntentService delivers each
 * intent to onHandleIntent on its worker thread, one at a time, and onHandleIntent dispatches on
 * the action to one of four perform methods. Each perform method calls the injected
 * TrolleyTrackerController, converts the returned models to entity objects, and passes them with
 * an optional ServiceError to a matching create...BroadcastIntent method. That method picks a
 * SUCCESS or error action, and sendLocalBroadcast delivers the intent to receivers registered for
 * that action.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.VehicleEntity;
import com.calnolin.danapoint.error.ServiceError;
import com.calnolin.danapoint.trolleytrackerbackend.controller.TrolleyTrackerController;
import com.calnolin.danapoint.trolleytrackerbackend.models.Arrival;
import com.calnolin.danapoint.trolleytrackerbackend.models.Route;
import com.calnolin.danapoint.trolleytrackerbackend.models.Vehicle;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.TrolleyTrackerUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrolleyTrackerIntentService extends IntentService {

    public static final String TAG = TrolleyTrackerIntentService.class.getSimpleName();

    /**
     * Request actions are private, so requests can only be created through the Builder factories
     * below. The BROADCAST_ constants are public so receivers can register for them.
     */
    private static final String ACTION_GET_ROUTES = "ACTION_GET_ROUTES";
    private static final String ACTION_GET_ARRIVALS_BY_ROUTE = "ACTION_GET_ARRIVALS_BY_ROUTE";
    private static final String ACTION_GET_ARRIVAL_BY_STOP = "ACTION_GET_ARRIVAL_BY_STOP";
    private static final String ACTION_GET_VEHICLES_LIST_BY_ROUTE = "ACTION_GET_VEHICLES_LIST_BY_ROUTE";

    /**
     * Each request type has four result actions. SUCCESS carries the payload extra, and the three
     * error actions carry no extras.
     */
    public static final String BROADCAST_ACTION_GET_ROUTES_SUCCESS = "BROADCAST_ACTION_GET_ROUTES_SUCCESS";
    public static final String BROADCAST_ACTION_GET_ROUTES_NETWORK_ERROR = "BROADCAST_ACTION_GET_ROUTES_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_GET_ROUTES_SERVER_ERROR = "BROADCAST_ACTION_GET_ROUTES_SERVER_ERROR";
    public static final String BROADCAST_ACTION_GET_ROUTES_UNKNOWN_ERROR = "BROADCAST_ACTION_GET_ROUTES_UNKNOWN_ERROR";

    public static final String BROADCAST_EXTRA_ROUTES = "BROADCAST_EXTRA_ROUTES";

    public static final String BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SUCCESS = "BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SUCCESS";
    public static final String BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_NETWORK_ERROR = "BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SERVER_ERROR = "BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SERVER_ERROR";
    public static final String BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_UNKNOWN_ERROR = "BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_UNKNOWN_ERROR";

    public static final String BROADCAST_EXTRA_ARRIVAL_LIST = "BROADCAST_EXTRA_ARRIVAL_LIST";

    public static final String BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SUCCESS = "BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SUCCESS";
    public static final String BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_NETWORK_ERROR = "BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SERVER_ERROR = "BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SERVER_ERROR";
    public static final String BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_UNKNOWN_ERROR = "BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_UNKNOWN_ERROR";

    public static final String BROADCAST_EXTRA_ARRIVAL = "BROADCAST_EXTRA_ARRIVAL";

    public static final String BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SUCCESS = "BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SUCCESS";
    public static final String BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_NETWORK_ERROR = "BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SERVER_ERROR = "BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SERVER_ERROR";
    public static final String BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_UNKNOWN_ERROR = "BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_UNKNOWN_ERROR";

    public static final String BROADCAST_EXTRA_BUSES_LIST = "BROADCAST_EXTRA_BUSES_LIST";

    /**
     * Request extras read by the perform methods. Both hold ints, and a missing one is read as -1.
     */
    public static final String EXTRA_STOP_ID = "EXTRA_STOP_ID";
    public static final String EXTRA_ROUTE_ID = "EXTRA_ROUTE_ID";

    /**
     * The base constructor creates an explicit Intent aimed at this service and sets its action,
     * and the subclasses only add extras. The constructors are private, so instances come only
     * from the static new... factories.
     */
    public static class Builder {

        protected Intent mIntent;
        protected Context mContext;

        private Builder(Context context, String action) {
            mContext = context;
            mIntent = new Intent(mContext, TrolleyTrackerIntentService.class);
            mIntent.setAction(action);
        }

        public static class GetRoutesBuilder extends Builder {
            private GetRoutesBuilder(Context context) {
                super(context, ACTION_GET_ROUTES);
            }
        }

        public static class GetArrivalsByRouteBuilder extends Builder {
            private GetArrivalsByRouteBuilder(Context context) {
                super(context, ACTION_GET_ARRIVALS_BY_ROUTE);
            }

            /**
             * Returns the base Builder type, so after this call only build and buildAndStart
             * remain in the chain. Calling it twice replaces the earlier id. Not calling it leaves
             * the extra absent, and the request then fails its id check in the service.
             */
            public Builder addRouteId(int routeId) {
                mIntent.putExtra(EXTRA_ROUTE_ID, routeId);
                return this;
            }
        }

        public static class GetArrivalByStopIdBuilder extends Builder {
            private GetArrivalByStopIdBuilder(Context context) {
                super(context, ACTION_GET_ARRIVAL_BY_STOP);
            }

            /**
             * Follows the same pattern for stop ids. A negative id passed here is stored, but
             * performGetArrivalByStop later rejects it.
             */
            public Builder addStopId(int stopId) {
                mIntent.putExtra(EXTRA_STOP_ID, stopId);
                return this;
            }
        }

        public static class GetVehiclesListByRouteBuilder extends Builder {
            private GetVehiclesListByRouteBuilder(Context context) {
                super(context, ACTION_GET_VEHICLES_LIST_BY_ROUTE);
            }

            public Builder addRouteId(int routeId) {
                mIntent.putExtra(EXTRA_ROUTE_ID, routeId);
                return this;
            }
        }

        /**
         * Returns the same Intent object each time, so changes the caller makes to it after build
         * also affect a later buildAndStart on this builder.
         */
        public Intent build() {
            return mIntent;
        }

        /**
         * Starts the service through the context given to the factory. Nothing is returned here,
         * because results arrive only as local broadcasts.
         */
        public void buildAndStart() {
            mContext.startService(mIntent);
        }

        public static GetRoutesBuilder newGetRoutesBuilder(Context context) {
            return new GetRoutesBuilder(context);
        }

        public static GetArrivalsByRouteBuilder newGetArrivalsByRouteBuilder(Context context) {
            return new GetArrivalsByRouteBuilder(context);
        }

        public static GetArrivalByStopIdBuilder newGetArrivalByStopIdBuilder(Context context) {
            return new GetArrivalByStopIdBuilder(context);
        }

        public static GetVehiclesListByRouteBuilder newGetVehiclesListByRouteBuilder(Context context) {
            return new GetVehiclesListByRouteBuilder(context);
        }
    }

    /**
     * Set by the Dagger injector in onCreate and null until then.
     */
    @Inject
    TrolleyTrackerController trolleyTrackerController;

    public TrolleyTrackerIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come after super.onCreate and before any intent is handled. onCreate runs
        // before onHandleIntent, so the controller is set by the time the perform methods use it.
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // Null intents, null actions and unknown actions are dropped without any broadcast.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (ACTION_GET_ROUTES.equals(action)) {
                performGetRoutes(intent);
            } else if (ACTION_GET_ARRIVALS_BY_ROUTE.equals(action)) {
                performGetArrivalsByRoute(intent);
            } else if (ACTION_GET_ARRIVAL_BY_STOP.equals(action)) {
                performGetArrivalByStop(intent);
            } else if (ACTION_GET_VEHICLES_LIST_BY_ROUTE.equals(action)) {
                performGetVehiclesListByRoute(intent);
            }
        }
    }

    private void performGetRoutes(Intent intent) {

        Intent broadcastIntent;
        try {
            // Every controller call in this class passes the same constant first argument. A null
            // list and an IOException both become an unknown ServiceError; in the exception case
            // the error is built from the exception.
            final List<Route> routes = trolleyTrackerController.getRoutes("0000000000");
            if (routes != null) {
                final List<RouteEntity> routeEntities = new ArrayList<>(routes.size());
                for (Route route : routes) {
                    // Converts each Route into a presized ArrayList, which is why the ArrayList
                    // cast in createGetRoutesBroadcastIntent succeeds.
                    routeEntities.add(TrolleyTrackerUtils.toRouteEntity(route));
                }
                broadcastIntent = createGetRoutesBroadcastIntent(routeEntities, null);

            } else {
                broadcastIntent = createGetRoutesBroadcastIntent(null, ServiceError.Builder.newUnknown().build());
            }
        } catch (IOException e) {
            e.printStackTrace();
            broadcastIntent = createGetRoutesBroadcastIntent(null, ServiceError.Builder.newUnknown(e).build());
        }

        sendLocalBroadcast(broadcastIntent);
    }

    private void performGetArrivalsByRoute(Intent intent) {

        // A missing extra reads as -1, and any negative id throws IllegalArgumentException out of
        // onHandleIntent, so no broadcast of any kind is sent; an id of 0 is accepted. Example:
        // route id 3 leads to getArrivals(..., 3, null) and, on a non-null list, to a
        // GET_ARRIVALS_BY_ROUTE_SUCCESS broadcast.
        final int routeId = intent.getIntExtra(EXTRA_ROUTE_ID, -1);
        if (routeId < 0) {
            throw new IllegalArgumentException("missing route id");
        }

        Intent broadcastIntent;
        try {
            // The route lookup passes the route id with null for the stop. performGetArrivalByStop
            // passes them the other way round.
            final List<Arrival> arrivals = trolleyTrackerController.getArrivals("0000000000", routeId, null);

            if (arrivals != null) {
                // The result is later cast to ArrayList, so toArrivals must return an ArrayList or
                // the cast throws ClassCastException.
                List<ArrivalEntity> arrivalEntities = TrolleyTrackerUtils.toArrivals(arrivals, TrolleyTrackerUtils.TROLLEY_MAX_ARRIVALS_ALLOWED);
                broadcastIntent = createGetArrivalsByRouteBroadcastIntent(arrivalEntities, null);

            } else {
                broadcastIntent = createGetArrivalsByRouteBroadcastIntent(null, ServiceError.Builder.newUnknown().build());
            }
        } catch (IOException e) {
            e.printStackTrace();
            broadcastIntent = createGetArrivalsByRouteBroadcastIntent(null, ServiceError.Builder.newUnknown(e).build());
        }

        sendLocalBroadcast(broadcastIntent);
    }

    private void performGetArrivalByStop(Intent intent) {

        final int stopId = intent.getIntExtra(EXTRA_STOP_ID, -1);
        if (stopId < 0) {
            throw new IllegalArgumentException("missing stop id");
        }

        Intent broadcastIntent;
        try {
            final List<Arrival> arrivals = trolleyTrackerController.getArrivals("0000000000", null, stopId);

            if (arrivals != null) {
                ArrivalEntity arrivalEntity;
                // An empty but non-null list still counts as success. Receivers get SUCCESS with
                // an ArrivalEntity built from 0 and an empty list, not an error action.
                if (arrivals.size() > 0) {
                    arrivalEntity = TrolleyTrackerUtils.firstArrivalEntity(arrivals, TrolleyTrackerUtils.TROLLEY_MAX_ARRIVALS_ALLOWED);
                    broadcastIntent = createGetArrivalByStopBroadcastIntent(arrivalEntity, null);
                } else {
                    arrivalEntity = new ArrivalEntity(0, new ArrayList<>());
                    broadcastIntent = createGetArrivalByStopBroadcastIntent(arrivalEntity, null);
                }
            } else {
                broadcastIntent = createGetArrivalByStopBroadcastIntent(null, ServiceError.Builder.newUnknown().build());
            }
        } catch (IOException e) {
            e.printStackTrace();
            broadcastIntent = createGetArrivalByStopBroadcastIntent(null, ServiceError.Builder.newUnknown(e).build());
        }

        sendLocalBroadcast(broadcastIntent);
    }

    private void performGetVehiclesListByRoute(Intent intent) {
        final int routeId = intent.getIntExtra(EXTRA_ROUTE_ID, -1);
        if (routeId < 0) {
            throw new IllegalArgumentException("missing route id");
        }

        Intent broadcastIntent;
        try {
            final List<Vehicle> vehicles = trolleyTrackerController.getVehicles("0000000000", routeId);

            if (vehicles != null) {
                // As with the arrivals list, this result is cast to ArrayList when it is put into
                // the broadcast.
                List<VehicleEntity> buses = TrolleyTrackerUtils.toBuses(vehicles);
                broadcastIntent = createGetBusesListByRouteBroadcastIntent(buses, null);
            } else {
                broadcastIntent = createGetBusesListByRouteBroadcastIntent(null, ServiceError.Builder.newUnknown().build());
            }
        } catch (IOException e) {
            e.printStackTrace();
            broadcastIntent = createGetBusesListByRouteBroadcastIntent(null, ServiceError.Builder.newUnknown(e).build());
        }

        sendLocalBroadcast(broadcastIntent);
    }

    /**
     * A null error means success and attaches the list. Otherwise the first of isNetwork, isServer
     * and isUnknown that is true picks the action, and if none is true the returned intent has no
     * action. The other three create methods check in the same order.
     */
    private Intent createGetRoutesBroadcastIntent(List<RouteEntity> routes, ServiceError error) {
        final Intent intent = new Intent();
        if (error == null) {
            intent.setAction(BROADCAST_ACTION_GET_ROUTES_SUCCESS);
            intent.putParcelableArrayListExtra(BROADCAST_EXTRA_ROUTES, (ArrayList<RouteEntity>) routes);
        } else if (error.isNetwork()) {
            intent.setAction(BROADCAST_ACTION_GET_ROUTES_NETWORK_ERROR);
        } else if (error.isServer()) {
            intent.setAction(BROADCAST_ACTION_GET_ROUTES_SERVER_ERROR);
        } else if (error.isUnknown()) {
            intent.setAction(BROADCAST_ACTION_GET_ROUTES_UNKNOWN_ERROR);
        }
        return intent;
    }

    private Intent createGetArrivalsByRouteBroadcastIntent(List<ArrivalEntity> arrivals, ServiceError error) {
        final Intent intent = new Intent();
        if (error == null) {
            intent.setAction(BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SUCCESS);
            intent.putParcelableArrayListExtra(BROADCAST_EXTRA_ARRIVAL_LIST, (ArrayList<ArrivalEntity>) arrivals);
        } else if (error.isNetwork()) {
            intent.setAction(BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_NETWORK_ERROR);
        } else if (error.isServer()) {
            intent.setAction(BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_SERVER_ERROR);
        } else if (error.isUnknown()) {
            intent.setAction(BROADCAST_ACTION_GET_ARRIVALS_BY_ROUTE_UNKNOWN_ERROR);
        }
        return intent;
    }

    private Intent createGetArrivalByStopBroadcastIntent(ArrivalEntity arrival, ServiceError error) {
        final Intent intent = new Intent();
        if (error == null) {
            intent.setAction(BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SUCCESS);
            // A single ArrivalEntity goes in with putExtra rather than as a list, under
            // BROADCAST_EXTRA_ARRIVAL.
            intent.putExtra(BROADCAST_EXTRA_ARRIVAL, arrival);
        } else if (error.isNetwork()) {
            intent.setAction(BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_NETWORK_ERROR);
        } else if (error.isServer()) {
            intent.setAction(BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_SERVER_ERROR);
        } else if (error.isUnknown()) {
            intent.setAction(BROADCAST_ACTION_GET_ARRIVAL_BY_STOP_UNKNOWN_ERROR);
        }
        return intent;
    }

    private Intent createGetBusesListByRouteBroadcastIntent(List<VehicleEntity> buses, ServiceError error) {
        final Intent intent = new Intent();
        if (error == null) {
            intent.setAction(BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SUCCESS);
            intent.putParcelableArrayListExtra(BROADCAST_EXTRA_BUSES_LIST, (ArrayList<VehicleEntity>) buses);
        } else if (error.isNetwork()) {
            intent.setAction(BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_NETWORK_ERROR);
        } else if (error.isServer()) {
            intent.setAction(BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_SERVER_ERROR);
        } else if (error.isUnknown()) {
            intent.setAction(BROADCAST_ACTION_GET_VEHICLES_LIST_BY_ROUTE_UNKNOWN_ERROR);
        }
        return intent;
    }

    private void sendLocalBroadcast(Intent intent) {
        // LocalBroadcastManager delivers only to receivers registered in this app's process. The
        // intent has no target component, so receivers match on the action alone.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
