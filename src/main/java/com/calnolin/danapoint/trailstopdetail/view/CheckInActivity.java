/*
 * Checks the user in at a trail stop. It gets one high-accuracy fix from fused location, sends it
 * with the trail and stop to TrailsIntentService, and finishes with a result code the caller
 * reads. onCreate builds the API client, onStart connects, and onConnected requests an update
 * while no fix has come, asking for location permission first if needed. A 10 second timer
 * guards the wait, and onLocationChange cancels the timer and starts the check-in. The service
 * answers by local broadcast: success gives RESULT_OK, trail completion gives a separate code,
 * and any error or location failure gives RESULT_CANCELED plus a non-fatal Crashlytics report.
 */
package com.calnolin.danapoint.trailstopdetail.view;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.error.checkin.CheckInConnectionFailedException;
import com.calnolin.danapoint.error.checkin.CheckInConnectionSuspendedException;
import com.calnolin.danapoint.error.checkin.CheckInLocationNullException;
import com.calnolin.danapoint.error.checkin.CheckInLocationTimeOutException;
import com.calnolin.danapoint.services.TrailsIntentService;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.WeakLocationListener;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Activity for checking in to a trail stop using the device location
 */
public class CheckInActivity extends AppCompatActivity implements
        OnMapReadyCallback,
        WeakLocationListener.LocationListener {

    /**
     * These keys are shared by Builder, loadArguments and the saved instance state, so all three
     * must use the same strings.
     */
    private static final String EXTRA_TRAIL = "EXTRA_TRAIL";
    private static final String EXTRA_STOP_ENTITY = "EXTRA_STOP_ENTITY";
    /**
     * Callers read this extra from the result intent on RESULT_CANCELED; every path in this class
     * puts null into it.
     */
    public static final String EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE";
    /**
     * Each failure format takes the login type, the stop id and the stop title in that order, and
     * is always formatted with Locale.US.
     */
    public static final String CRASHLYTICS_LOG_DEVICE_LOCATION_TIMEOUT = "Device location unavailable[timeout], login type: %d, listing id: %d, listing name: %s";
    public static final String CRASHLYTICS_LOG_DEVICE_LOCATION_NULL = "Device location unavailable[null], login type: %d, listing id: %d, listing name: %s";
    public static final String CRASHLYTICS_LOG_CONNECTION_SUSPENDED = "Device location unavailable[onConnectionSuspended], login type: %d, listing id: %d, listing name: %s";
    public static final String CRASHLYTICS_LOG_CONNECTION_FAILED = "Device location unavailable[onConnectionFailed], login type: %d, listing id: %d, listing name: %s";
    public static final String TAG = "CheckInActivity";

    @BindView(R.id.check_in_progress_indicator)
    View mProgressIndicator;

    @BindView(R.id.check_in_feedback_message)
    TextView mFeedbackMessage;

    @Inject
    PreferencesController preferencesController;

    /**
     * Created once in configurePlayServices; connect and disconnect follow onStart and onStop.
     */
    private GoogleApiClient mGoogleApiClient;
    private TrailEntity trailEntity;
    private StopEntity stopEntity;
    /**
     * Set only from a non-null fix in onLocationChange, or kept from it over a turn of the screen,
     * and checkIn reads it, so it must be set before checkIn runs.
     */
    private Location mLocation;
    /**
     * Non-null only while a timeout is pending. It is cleared on a fix and in onPause so the
     * timeout cannot fire later, and requestLocationUpdates arms a new timer only when this is
     * null, so repeated requests never stack timers.
     */
    private Handler mTimeOutHandler;
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 1;
    /**
     * The same instance serves as connection callback and location listener, so
     * removeLocationUpdates removes exactly what requestLocationUpdates added.
     */
    private WeakLocationListener mWeakLocationListener;

    /**
     * All three error actions are handled the same way, as a cancelled result with no message.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS_TRAIL_COMPLETED".equals(action)) {
                notifyCheckInSuccessAndCompleted();
            } else if("BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS".equals(action)){
                notifyCheckInSuccess();
            } else if("BROADCAST_ACTION_CHECK_IN_TASK_NETWORK_ERROR".equals(action)){
                notifyCheckInError(null);
            } else if("BROADCAST_ACTION_CHECK_IN_TASK_SERVER_ERROR".equals(action)){
                notifyCheckInError(null);
            } else if("BROADCAST_ACTION_CHECK_IN_TASK_UNKNOWN_ERROR".equals(action)){
                notifyCheckInError(null);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        // Injection comes before anything reads preferencesController, and view binding comes
        // before the feedback text or snackbar is touched.
        InjectorUtils.getInjector(this).inject(this);
        ButterKnife.bind(this);
        loadArguments();
        // Runs after loadArguments, so on recreation the saved entities replace those read from
        // the intent.
        restoreInstanceState(savedInstanceState);
        // A fix kept over a turn of the screen means its check-in is already under way.
        mLocation = (Location) getLastCustomNonConfigurationInstance();
        // Registered until onDestroy, so the service's answer is heard while the screen is
        // stopped too.
        registerForNotifications();
        configurePlayServices();
        configureMap();
    }

    private void configureMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.check_in_map);
        // If the layout has no map fragment, the screen works without a map.
        if (ObjectUtils.isNotNull(mapFragment)) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    protected void onStart() {
        // Connecting leads to onConnected and from there to the location request.
        connectPlayServices();
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the request and timeout that onPause cancelled while no fix has arrived yet.
        if (ObjectUtils.isNull(mLocation) && mGoogleApiClient.isConnected()
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
        // Cancels a pending timeout so it cannot finish the activity while it is paused.
        if(ObjectUtils.isNotNull(mTimeOutHandler)) {
            mTimeOutHandler.removeCallbacksAndMessages(null);
            mTimeOutHandler = null;
        }
    }

    @Override
    protected void onStop() {
        // Pairs with the connect in onStart.
        disconnectPlayServices();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unregisterForNotifications();
        super.onDestroy();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return mLocation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
            // An empty grantResults, as from an interrupted request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates();
            } else {
                // Permission not granted
                showPermissionMessage();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable(EXTRA_TRAIL, trailEntity);
        savedInstanceState.putParcelable(EXTRA_STOP_ENTITY, stopEntity);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The my-location layer is enabled only if permission is already held when the map is
        // ready; a later grant does not turn it on here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Once a fix has started the check-in, connecting again asks for no other.
        if (ObjectUtils.isNull(mLocation)) {
            requestLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e(TAG, "notifyCheckInError: error accessing to device location");
        // The screen is finished first and the failure logged afterwards. Formatting the report
        // needs stopEntity to be non-null.
        notifyCheckInError(null);
        String message = String.format(
                Locale.US, CRASHLYTICS_LOG_CONNECTION_SUSPENDED,
                getLoginType(), stopEntity.getId(), stopEntity.getTitle());
        Crashlytics.logException(new CheckInConnectionSuspendedException(message));
        Log.e(TAG, "onConnectionSuspended: " + message);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "notifyCheckInError: error accessing to device location");
        notifyCheckInError(null);
        String message = String.format(
                Locale.US, CRASHLYTICS_LOG_CONNECTION_FAILED,
                getLoginType(), stopEntity.getId(), stopEntity.getTitle());
        Crashlytics.logException(new CheckInConnectionFailedException(message));
        Log.e(TAG, "onConnectionSuspended: " + message);
    }

    @Override
    public void onLocationChange(Location mLocation) {
        Log.d(TAG, "onLocationChange() called with: location = [" + mLocation + "]");
        // The request allows a single update, so a null fix ends the check-in as an error instead
        // of waiting for another.
        if (ObjectUtils.isNotNull(mLocation)) {
            this.mLocation = mLocation;
            // Cancels the timeout before the service call so the timer cannot finish the activity
            // while the check-in is in flight.
            if(ObjectUtils.isNotNull(mTimeOutHandler)) {
                mTimeOutHandler.removeCallbacksAndMessages(null);
                mTimeOutHandler = null;
            }
            // Its result arrives later as one of the broadcasts handled by mBroadcastReceiver.
            checkIn();
        } else {
            Log.e(TAG, "notifyCheckInError: error accessing to device location");
            notifyCheckInError(null);
            String message = String.format(
                    Locale.US, CRASHLYTICS_LOG_DEVICE_LOCATION_NULL, getLoginType(), stopEntity.getId(),
                    stopEntity.getTitle());
            Crashlytics.logException(new CheckInLocationNullException(message));
            Log.e(TAG, "onConnectionSuspended: " + message);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // PRIVATE HELPERS
    // ---------------------------------------------------------------------------------------------


    private void loadArguments() {
        trailEntity = getIntent().getParcelableExtra(EXTRA_TRAIL);
        stopEntity = getIntent().getParcelableExtra(EXTRA_STOP_ENTITY);
    }

    private void restoreInstanceState(Bundle savedInstanceState){
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            trailEntity= savedInstanceState.getParcelable(EXTRA_TRAIL);
            stopEntity = savedInstanceState.getParcelable(EXTRA_STOP_ENTITY);
        }
    }

    private void checkIn(){
        // Clears any earlier feedback text while the service request runs.
        showFeedbackMessage("");
        TrailsIntentService.Builder.newCheckInStopTaskBuilder(this)
                .addTrail(trailEntity)
                .addStopTask(stopEntity)
                .addLatitude(mLocation.getLatitude())
                .addLongitude(mLocation.getLongitude())
                .buildAndStart();
    }

    private void showFeedbackMessage(String message){
        mFeedbackMessage.setText(message);
    }

    /**
     * Dismiss finishes with a cancelled result. Try again reruns checkIn with the location already
     * stored, without asking for a new fix.
     */
    private void showNegativeCheckInMessage(@StringRes int message, boolean canTryAgain){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(message)
                .setNegativeButton(R.string.dismiss, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifyCheckInError(null);
                    }
                });
                if (canTryAgain) {
                    builder.setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    checkIn();
                                    dialog.dismiss();
                                }
                            });
                }
                builder.show();
    }

    private void notifyCheckInSuccess(){
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void notifyCheckInSuccessAndCompleted(){
        // Result code for a check-in that also completed the trail
        setResult(StopDetailActivity.RESULT_TRAIL_COMPLETED);
        finish();
    }

    private void notifyCheckInError(String errorMessage){
        // A null errorMessage still puts the key, with a null value.
        Intent data = new Intent();
        data.putExtra(EXTRA_ERROR_MESSAGE, errorMessage);
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    private void configurePlayServices() {
        // The guard creates the client and listener once per activity instance.
        if (ObjectUtils.isNull(mGoogleApiClient)) {
            mWeakLocationListener = new WeakLocationListener(this);
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(mWeakLocationListener)
                    .addOnConnectionFailedListener(mWeakLocationListener)
                    .build();
        }
    }

    private void connectPlayServices() {
        mGoogleApiClient.connect();
    }

    private void disconnectPlayServices() {
        mGoogleApiClient.disconnect();
    }

    private void stopLocationUpdates() {
        // Updates are removed only while connected; before connect or after disconnect there is
        // nothing to remove.
        if (ObjectUtils.isNotNull(mGoogleApiClient) && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mWeakLocationListener);
        }
    }

    private void requestLocationUpdates() {
        // Without permission, a prompt replaces the request. onRequestPermissionsResult calls back
        // here when it is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationRequest request = LocationRequest.create();
            // One fix is enough to check in, so the request ends after the first update.
            request.setNumUpdates(1);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, request, mWeakLocationListener);

            if(ObjectUtils.isNull(mTimeOutHandler)) {
                mTimeOutHandler = new Handler();
                mTimeOutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopLocationUpdates();
                        notifyCheckInError(null);
                        String message = String.format(
                                Locale.US, CRASHLYTICS_LOG_DEVICE_LOCATION_TIMEOUT,
                                getLoginType(), stopEntity.getId(), stopEntity.getTitle());
                        Crashlytics.logException(new CheckInLocationTimeOutException(message));
                        Log.e(TAG, "requestLocationUpdates: " + message);
                    }
                }, 10 * 1000);
            }
        } else {
            askForPermission();
        }
    }

    private void askForPermission(){
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_LOCATION_REQUEST_CODE);
    }

    private void showPermissionMessage(){
        // On API 23 and above the Allow action asks for the runtime permission again. Below 23
        // permissions are granted at install time, so the action retries the location request
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Snackbar.make(mProgressIndicator, R.string.location_permission_message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.allow, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                askForPermission();
                        }
                    })
                    .show();
        } else {
            Snackbar.make(mProgressIndicator, R.string.location_permission_message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.allow, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestLocationUpdates();
                        }
                    })
                    .show();
        }
    }

    private int getLoginType(){
        // Used only to fill the failure report formats.
        return preferencesController.getLoginType();
    }

    private void registerForNotifications() {
        IntentFilter filter = new IntentFilter();
        // These action strings must match the ones the check-in service broadcasts, and each one
        // must also be handled in mBroadcastReceiver.
        filter.addAction("BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS_TRAIL_COMPLETED");
        filter.addAction("BROADCAST_ACTION_CHECK_IN_TASK_SUCCESS");
        filter.addAction("BROADCAST_ACTION_CHECK_IN_TASK_NETWORK_ERROR");
        filter.addAction("BROADCAST_ACTION_CHECK_IN_TASK_SERVER_ERROR");
        filter.addAction("BROADCAST_ACTION_CHECK_IN_TASK_UNKNOWN_ERROR");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);
    }

    private void unregisterForNotifications() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    // ---------------------------------------------------------------------------------------------
    // BUILDER
    // ---------------------------------------------------------------------------------------------

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        public static CheckInActivity.Builder newInstance(Context context) {
            // Targets CheckInActivity; add both the trail and the stop before starting, since the
            // activity reads both keys and puts stop fields into its failure reports.
            return new CheckInActivity.Builder(context, CheckInActivity.class);
        }

        public CheckInActivity.Builder addTrail(TrailEntity trailEntity){
            // Uses the same key that loadArguments and onSaveInstanceState use.
            mIntent.putExtra(EXTRA_TRAIL, trailEntity);
            return this;
        }

        public CheckInActivity.Builder addStopEntity(StopEntity stopEntity){
            mIntent.putExtra(EXTRA_STOP_ENTITY, stopEntity);
            return this;
        }
    }
}
