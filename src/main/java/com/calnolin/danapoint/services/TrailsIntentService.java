/*
 * Runs trail requests off the main thread: loading the trail list, loading a trail's stops after
 * joining it, and checking in at a stop with the device's coordinates. Callers start it through
 * the Builder subclasses, each of which fixes one action and adds the extras that action reads.
 * onHandleIntent dispatches on that action. Each handler calls an injected controller, turns the
 * results into TrailEntity or StopEntity lists, and reports back with a local broadcast whose
 * action encodes success or the kind of error. Only UnauthorizedException from the controllers is
 * caught and turned into an error broadcast.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.calnolin.android.scavengerhunt.controllers.ScavengerCategoryController;
import com.calnolin.android.scavengerhunt.controllers.ScavengerHuntController;
import com.calnolin.android.scavengerhunt.controllers.ScavengerTasksController;
import com.calnolin.android.scavengerhunt.exceptions.UnauthorizedException;
import com.calnolin.android.scavengerhunt.models.GeoPosition;
import com.calnolin.android.scavengerhunt.models.ScavengerHunt;
import com.calnolin.android.scavengerhunt.models.ScavengerHuntQueryObject;
import com.calnolin.android.scavengerhunt.models.Task;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.error.ServiceError;
import com.calnolin.danapoint.error.checkin.CheckInRemoteException;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.ScavengerHuntUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TrailsIntentService extends IntentService {

    public static final String TAG = TrailsIntentService.class.getSimpleName();

    /**
     * The check-in action's string differs from its constant name, so match on the constant, not
     * on a typed literal.
     */
    private static final String ACTION_GET_TRAILS = "ACTION_GET_TRAILS";
    private static final String ACTION_GET_STOPS = "ACTION_GET_STOPS";
    private static final String ACTION_CHECK_IN_TASK = "ACTION_CHECK_IN_STOP_TASK";

    /**
     * Set only on success broadcasts. They hold ArrayLists of TrailEntity or StopEntity
     * parcelables.
     */
    public static final String BROADCAST_EXTRA_TRAILS = "BROADCAST_EXTRA_TRAILS";
    public static final String BROADCAST_EXTRA_STOPS = "BROADCAST_EXTRA_STOPS";

    public static final String BROADCAST_ACTION_GET_TRAILS_SUCCESS = "BROADCAST_ACTION_GET_TRAILS_SUCCESS";
    public static final String BROADCAST_ACTION_GET_TRAILS_NETWORK_ERROR = "BROADCAST_ACTION_GET_TRAILS_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_GET_TRAILS_SERVER_ERROR = "BROADCAST_ACTION_GET_TRAILS_SERVER_ERROR";
    public static final String BROADCAST_ACTION_GET_TRAILS_UNKNOWN_ERROR = "BROADCAST_ACTION_GET_TRAILS_UNKNOWN_ERROR";

    public static final String BROADCAST_ACTION_GET_STOPS_SUCCESS = "BROADCAST_ACTION_GET_STOPS_SUCCESS";
    public static final String BROADCAST_ACTION_GET_STOPS_NETWORK_ERROR = "BROADCAST_ACTION_GET_STOPS_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_GET_STOPS_SERVER_ERROR = "BROADCAST_ACTION_GET_STOPS_SERVER_ERROR";
    public static final String BROADCAST_ACTION_GET_STOPS_UNKNOWN_ERROR = "BROADCAST_ACTION_GET_STOPS_UNKNOWN_ERROR";

    public static final String BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS = "BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS";
    /**
     * Sent instead of the plain success action when the controller reports the whole hunt
     * completed. A receiver must register both actions to see every successful check-in.
     */
    public static final String BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS_TRAIL_COMPLETED = "BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS_TRAIL_COMPLETED";
    public static final String BROADCAST_ACTION_CHECK_IN_TASK_NETWORK_ERROR = "BROADCAST_ACTION_CHECK_IN_TASK_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_CHECK_IN_TASK_SERVER_ERROR = "BROADCAST_ACTION_CHECK_IN_TASK_SERVER_ERROR";
    public static final String BROADCAST_ACTION_CHECK_IN_TASK_UNKNOWN_ERROR = "BROADCAST_ACTION_CHECK_IN_TASK_UNKNOWN_ERROR";

    public static final String EXTRA_TRAIL = "EXTRA_TRAIL";
    public static final String EXTRA_STOP_TASK = "EXTRA_STOP_TASK";
    /**
     * Both coordinates are read with a default of 0, so a missing coordinate becomes 0 rather than
     * failing.
     */
    public static final String EXTRA_LATITUDE = "EXTRA_LATITUDE";
    public static final String EXTRA_LONGITUDE = "EXTRA_LONGITUDE";

    public static final String CRASHLYTICS_LOG = "Check-in unsuccessful, login type: %d, actual distance: %.2f meters, max range: %.2f meters, stop id: %d, stop name: %s";
    /**
     * Arguments in order: login type, distance, radius, stop id, stop title and message. getId
     * must return an integral type and getRadius a floating one, or String.format throws.
     * Locale.US makes the decimals use a dot.
     */
    public static final String CRASHLYTICS_LOG_WITH_EXCEPTION = "Check-in unsuccessful, login type: %d, actual distance: %.2f meters, max range: %.2f meters, stop id: %d, stop name: %s, Message: %s";

    @Inject
    ScavengerHuntController mScavengerHuntController;
    @Inject
    ScavengerTasksController mScavengerTasksController;
    @Inject
    ScavengerCategoryController mScavengerCategoryController;
    @Inject
    PreferencesController preferencesController;

    /**
     * The constructor is private, so intents are created only through the static factory methods
     * below, each of which fixes the action.
     */
    public static class Builder {

        protected Context mContext;
        protected Intent mIntent;

        private Builder(Context context, String action) {
            this.mContext = context;
            mIntent = new Intent(context, TrailsIntentService.class);
            mIntent.setAction(action);
        }

        public Intent build() {
            return mIntent;
        }

        public void buildAndStart() {
            mContext.startService(mIntent);
        }

        public static GetTrailsBuilder newGetTrailsBuilder(Context context) {
            return new GetTrailsBuilder(context);
        }

        public static GetStopTasksBuilder newGetStopTasksBuilder(Context context) {
            return new GetStopTasksBuilder(context);
        }

        public static CheckInStopTaskBuilder newCheckInStopTaskBuilder(Context context) {
            return new CheckInStopTaskBuilder(context);
        }

        public static class GetTrailsBuilder extends Builder {
            private GetTrailsBuilder(Context context) {
                super(context, ACTION_GET_TRAILS);
            }
        }

        public static class GetStopTasksBuilder extends Builder {
            private GetStopTasksBuilder(Context context) {
                super(context, ACTION_GET_STOPS);
            }

            /**
             * performGetStops converts this extra into the hunt it joins and queries.
             */
            public GetStopTasksBuilder addTrail(TrailEntity entity) {
                mIntent.putExtra(EXTRA_TRAIL, entity);
                return this;
            }
        }

        /**
         * performCheckInTask uses the stop's coordinates and radius directly. A missing latitude
         * or longitude falls back to 0.
         */
        public static class CheckInStopTaskBuilder extends Builder {
            private CheckInStopTaskBuilder(Context context) {
                super(context, ACTION_CHECK_IN_TASK);
            }

            public CheckInStopTaskBuilder addTrail(TrailEntity entity) {
                mIntent.putExtra(EXTRA_TRAIL, entity);
                return this;
            }

            public CheckInStopTaskBuilder addStopTask(StopEntity entity) {
                mIntent.putExtra(EXTRA_STOP_TASK, entity);
                return this;
            }

            public CheckInStopTaskBuilder addLatitude(double latitude) {
                mIntent.putExtra(EXTRA_LATITUDE, latitude);
                return this;
            }

            public CheckInStopTaskBuilder addLongitude(double longitude) {
                mIntent.putExtra(EXTRA_LONGITUDE, longitude);
                return this;
            }
        }
    }

    public TrailsIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills the four @Inject fields before any intent is handled; every handler depends on
        // them being set.
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Requests run one at a time on the IntentService worker thread, so a slow check-in delays
        // any queued trail or stop request. Unknown actions send no broadcast.
        String action = intent.getAction();

        if (ACTION_GET_TRAILS.equals(action)) {
            performGetTrails(intent);
        } else if (ACTION_GET_STOPS.equals(action)) {
            performGetStops(intent);
        } else if (ACTION_CHECK_IN_TASK.equals(action)) {
            performCheckInTask(intent);
        }
    }

    private void performGetTrails(Intent intent) {
        Intent broadcastIntent;
        try {
            ScavengerHuntQueryObject query = new ScavengerHuntQueryObject(0, 0);
            List<ScavengerHunt> scavengerHunts = mScavengerHuntController.getScavengerHunts(query);

            // A null list from the controller is reported as an unknown error. An empty list is a
            // success with an empty trails extra.
            if (scavengerHunts != null) {
                List<TrailEntity> trails = ScavengerHuntUtils.toTrails(scavengerHunts);
                broadcastIntent = createGetTrailsIntent(trails, null);
            } else {
                broadcastIntent = createGetTrailsIntent(null, ServiceError.Builder.newUnknown().build());
            }
        } catch (UnauthorizedException ex) {
            // When the exception carries an error object, its message feeds the ServiceError;
            // otherwise the exception itself is passed. Both routes build through newUnknown, so
            // the resulting broadcast action depends on that ServiceError's flags.
            ServiceError serviceError;

            if (hasMessage(ex)) {
                Log.e(TAG, "performGetTrails: " + ex.getError().getMessage());
                serviceError = ServiceError.Builder.newUnknown(ex.getError().getMessage()).build();
            } else {
                serviceError = ServiceError.Builder.newUnknown(ex).build();
            }

            broadcastIntent = createGetTrailsIntent(null, serviceError);
            ex.printStackTrace();
        }

        sendLocalBroadcast(broadcastIntent);
    }

    private void performGetStops(Intent intent) {
        TrailEntity trailEntity = intent.getParcelableExtra(EXTRA_TRAIL);
        ScavengerHunt scavengerHunt = ScavengerHuntUtils.toScavengerHuntWithIdOnly(trailEntity);
        Intent broadcastIntent;

        // Joins the trail before asking for its tasks. A failed join is only printed, and the task
        // request still runs.
        joinScavengerHunt(scavengerHunt);

        try {
            List<Task> tasks = mScavengerTasksController.getScavengerTasks(scavengerHunt);

            // Same rule as for trails: null tasks give an unknown error, and an empty list gives a
            // success with an empty stop list.
            if (tasks != null) {
                List<StopEntity> stops = ScavengerHuntUtils.toStops(tasks);
                broadcastIntent = createGetStopsIntent(stops, null);
            } else {
                broadcastIntent = createGetStopsIntent(null, ServiceError.Builder.newUnknown().build());
            }
        } catch (UnauthorizedException ex) {
            ServiceError serviceError;

            if (hasMessage(ex)) {
                Log.e(TAG, "performGetStops: " + ex.getError().getMessage());
                serviceError = ServiceError.Builder.newUnknown(ex.getError().getMessage()).build();
            } else {
                serviceError = ServiceError.Builder.newUnknown(ex).build();
            }

            broadcastIntent = createGetStopsIntent(null, serviceError);
            ex.printStackTrace();
        }

        sendLocalBroadcast(broadcastIntent);
    }

    private void performCheckInTask(Intent intent) {
        TrailEntity trailEntity = intent.getParcelableExtra(EXTRA_TRAIL);
        StopEntity stopEntity = intent.getParcelableExtra(EXTRA_STOP_TASK);
        double latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0);
        double longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0);

        // The two Location objects exist only to use distanceTo; their provider strings are just
        // labels.
        Location mDeviceLocation = new Location("device");
        Location mPlaceLocation = new Location("place");

        mDeviceLocation.setLatitude(latitude);
        mDeviceLocation.setLongitude(longitude);

        mPlaceLocation.setLatitude(stopEntity.getLatitude());
        mPlaceLocation.setLongitude(stopEntity.getLongitude());

        // Straight-line distance in meters between the sent coordinates and the stop. For example,
        // with radius 50 and distance 73.4 the range check below logs, and a failure log would
        // show 73.40.
        double distance = mDeviceLocation.distanceTo(mPlaceLocation);

        // Being out of range only writes a log line; the check-in call below still runs.
        if (distance > stopEntity.getRadius()) {
            String checkInEvent = "performCheckInTask: out of range" +
                    "[" + stopEntity.getRadius() + "]" +
                    ", distance = " +
                    "[" + distance + "]" +
                    ", ";
            Log.e(TAG, checkInEvent);
        }

        ScavengerHunt scavengerHunt = ScavengerHuntUtils.toScavengerHuntWithIdOnly(trailEntity);
        Task task = ScavengerHuntUtils.toTaskWithIdOnly(stopEntity);
        // The raw device coordinates are sent, not the computed distance.
        GeoPosition geoPosition = new GeoPosition(latitude, longitude);
        Intent broadcastIntent;

        try {
            // On success, only the hunt-completed flag is kept from the response, and it chooses
            // between the two success actions.
            boolean isScavengerHuntCompleted = mScavengerTasksController
                    .finishCheckInTask(scavengerHunt, task, geoPosition).isScavengerHuntCompleted();
            broadcastIntent = createCheckInTaskIntent(isScavengerHuntCompleted, null);
        } catch (UnauthorizedException e) {
            ServiceError serviceError;

            if (hasMessage(e)) {
                Log.e(TAG, "performCheckInTask: " + e.getError().getMessage());
                serviceError = ServiceError.Builder.newUnknown(e.getError().getMessage()).build();

                // The message from the exception's error object goes both to Crashlytics, wrapped
                // in CheckInRemoteException, and to the Android log.
                String checkInEHistoryEntry = String.format(Locale.US, CRASHLYTICS_LOG_WITH_EXCEPTION,
                        getLoginType(),
                        distance,
                        stopEntity.getRadius(),
                        stopEntity.getId(),
                        stopEntity.getTitle(),
                        e.getError().getMessage()
                );
                Crashlytics.logException(new CheckInRemoteException(checkInEHistoryEntry));
                Log.e(TAG, "performCheckInTask: " + checkInEHistoryEntry);
            } else {
                serviceError = ServiceError.Builder.newUnknown(e).build();

                // Without an error object, the exception's own message fills the last %s, and
                // String.format writes "null" if there is none.
                String checkInEHistoryEntry = String.format(Locale.US, CRASHLYTICS_LOG_WITH_EXCEPTION,
                        getLoginType(),
                        distance,
                        stopEntity.getRadius(),
                        stopEntity.getId(),
                        stopEntity.getTitle(),
                        e.getMessage()
                );
                Crashlytics.logException(new CheckInRemoteException(checkInEHistoryEntry));
                Log.e(TAG, "performCheckInTask: " + checkInEHistoryEntry);
            }

            // The false is ignored here, because a non-null error takes precedence in
            // createCheckInTaskIntent.
            broadcastIntent = createCheckInTaskIntent(false, serviceError);
            e.printStackTrace();
        }

        sendLocalBroadcast(broadcastIntent);
    }

    /**
     * Swallows UnauthorizedException so a failed join never stops performGetStops, and no
     * broadcast reports it.
     */
    private void joinScavengerHunt(ScavengerHunt scavengerHunt) {
        try {
            mScavengerHuntController.joinScavengerHunt(scavengerHunt);
        } catch (UnauthorizedException e) {
            e.printStackTrace();
        }
    }

    private Intent createGetTrailsIntent(List<TrailEntity> trails, ServiceError error) {
        Intent broadcastIntent = new Intent();

        // A null error means success. Otherwise the first true flag among isNetwork, isServer and
        // isUnknown picks the action, and if none is true the intent has no action.
        if (error == null) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_TRAILS_SUCCESS);
            // The cast needs the list to be an ArrayList at runtime, otherwise ClassCastException
            // is thrown here.
            broadcastIntent.putParcelableArrayListExtra(BROADCAST_EXTRA_TRAILS, (ArrayList<? extends Parcelable>) trails);
        } else if (error.isNetwork()) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_TRAILS_NETWORK_ERROR);
        } else if (error.isServer()) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_TRAILS_SERVER_ERROR);
        } else if (error.isUnknown()) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_TRAILS_UNKNOWN_ERROR);
        }

        return broadcastIntent;
    }

    private Intent createGetStopsIntent(List<StopEntity> stops, ServiceError error) {
        Intent broadcastIntent = new Intent();

        if (error == null) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_STOPS_SUCCESS);
            // The same ArrayList requirement applies as for trails.
            broadcastIntent.putParcelableArrayListExtra(BROADCAST_EXTRA_STOPS, (ArrayList<? extends Parcelable>) stops);
        } else if (error.isNetwork()) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_STOPS_NETWORK_ERROR);
        } else if (error.isServer()) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_STOPS_SERVER_ERROR);
        } else if (error.isUnknown()) {
            broadcastIntent.setAction(BROADCAST_ACTION_GET_STOPS_UNKNOWN_ERROR);
        }

        return broadcastIntent;
    }

    private Intent createCheckInTaskIntent(boolean isScavengerHuntCompleted, ServiceError error) {
        Intent broadcastIntent = new Intent();

        if (error == null) {
            // Completion matters only on success. Errors map to the same three kinds as the other
            // requests.
            if (isScavengerHuntCompleted) {
                broadcastIntent.setAction(BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS_TRAIL_COMPLETED);
            } else {
                broadcastIntent.setAction(BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS);
            }
        } else if (error.isNetwork()) {
            broadcastIntent.setAction(BROADCAST_ACTION_CHECK_IN_TASK_NETWORK_ERROR);
        } else if (error.isServer()) {
            broadcastIntent.setAction(BROADCAST_ACTION_CHECK_IN_TASK_SERVER_ERROR);
        } else if (error.isUnknown()) {
            broadcastIntent.setAction(BROADCAST_ACTION_CHECK_IN_TASK_UNKNOWN_ERROR);
        }

        return broadcastIntent;
    }

    private void sendLocalBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private boolean hasMessage(UnauthorizedException ex) {
        // True only when ex and its error object are both non-null; the message inside may still
        // be null.
        return ObjectUtils.isNotNull(ex) && ObjectUtils.isNotNull(ex.getError());
    }

    private int getLoginType() {
        // Read only while building the check-in failure log.
        return preferencesController.getLoginType();
    }
}
