/*
 * Sends the Stay Connected form in the background and reports the outcome. A caller builds the
 * start intent with Builder. The service handles it on the IntentService worker thread, turns the
 * entity's Bundle into one JSON object and passes that to the injected controller. The first
 * response item's status, or an IOException, becomes one of four local broadcast actions.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.calnolin.danapoint.controllers.stayconnected.controller.StayConnectedController;
import com.calnolin.danapoint.controllers.stayconnected.web.response.SubmitFormResponse;
import com.calnolin.danapoint.entities.StayConnectedEntity;
import com.calnolin.danapoint.error.ServiceError;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class StayConnectedIntentService extends IntentService {

    public static final String TAG = StayConnectedIntentService.class.getSimpleName();

    /**
     * Private action name. Only intents made by Builder carry it, and onHandleIntent drops any
     * other action without sending a broadcast.
     */
    private static final String ACTION_SUBMIT_FORM = "ACTION_SUBMIT_FORM";

    public static final String EXTRA_ENTITY = "EXTRA_ENTITY";

    /**
     * These are sent through LocalBroadcastManager, so only receivers registered in this app
     * process see them. No extras are attached to any of them.
     */
    public static final String BROADCAST_ACTION_SUBMIT_FORM_SUCCESS = "BROADCAST_ACTION_SUBMIT_FORM_SUCCESS";
    public static final String BROADCAST_ACTION_SUBMIT_FORM_NETWORK_ERROR = "BROADCAST_ACTION_SUBMIT_FORM_NETWORK_ERROR";
    public static final String BROADCAST_ACTION_SUBMIT_FORM_SERVER_ERROR = "BROADCAST_ACTION_SUBMIT_FORM_SERVER_ERROR";
    public static final String BROADCAST_ACTION_SUBMIT_FORM_UNKNOWN_ERROR = "BROADCAST_ACTION_SUBMIT_FORM_UNKNOWN_ERROR";

    @Inject
    StayConnectedController stayConnectedController;

    public static class Builder {

        private Context mContext;
        private Intent mIntent;

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        private Builder(Context context) {
            this.mContext = context;
            mIntent = new Intent(context, StayConnectedIntentService.class);
            mIntent.setAction(ACTION_SUBMIT_FORM);
        }

        public Builder addEntity(StayConnectedEntity entity) {
            mIntent.putExtra(EXTRA_ENTITY, entity);
            return this;
        }

        public Intent build() {
            return mIntent;
        }

        /**
         * Starts the service with whatever extras were added. If addEntity was skipped,
         * performSendForm throws IllegalStateException on the worker thread.
         */
        public void buildAndStart() {
            mContext.startService(mIntent);
        }
    }

    public StayConnectedIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills stayConnectedController. IntentService calls onCreate before any onHandleIntent,
        // so the field is set by the time performSendForm runs.
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null && intent.getAction() != null) {
            if (ACTION_SUBMIT_FORM.equals(intent.getAction())) {
                performSendForm(intent);
            }
        }
    }

    private void performSendForm(Intent intent) {
        StayConnectedEntity mEntity = intent.getParcelableExtra(EXTRA_ENTITY);
        // A missing entity throws instead of broadcasting a failure, so no receiver hears about
        // this request.
        if (mEntity == null) {
            throw new IllegalStateException("mEntity must be set");
        }

        Intent broadcastIntent;
        try {

            Bundle bundle = mEntity.getBundle();
            Set<String> keySet = bundle.keySet();
            // Copies every Bundle entry into a map so Gson writes it as one JSON object. For
            // example, a Bundle holding newsletter=true becomes {"newsletter":true}. Key order in
            // the JSON is not fixed, because the map is a HashMap.
            Map<String, Object> objectHashMap = new HashMap<>(keySet.size());

            for (String s : keySet) {
                // Get the result for the specified key and add it to the map
                objectHashMap.put(s, bundle.get(s));
            }

            String responseStr = new Gson().toJson(objectHashMap);
            // This call blocks, which is allowed here because the worker thread runs it. An
            // IOException skips the status checks and goes to the catch below.
            List<SubmitFormResponse> response = stayConnectedController.submitForm(2163,
                    "submitForm", DanaPoint.STAY_CONNECTED_FORM_ID, responseStr);
            if (!ListUtils.isValidList(response)) {
                broadcastIntent = createSubmitFormBroadcastIntent(ServiceError.Builder.newUnknown().build());
            } else {
                // Only the first item's status is read. The request counts as failed only when
                // that status is exactly "ERROR"; any other or missing status counts as success.
                String status = response.get(0).getStatus();
                if (StringUtils.isValidString(status) && status.equals("ERROR")) {
                    broadcastIntent = createSubmitFormBroadcastIntent(ServiceError.Builder.newUnknown().build());
                } else {
                    broadcastIntent = createSubmitFormBroadcastIntent(null);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            broadcastIntent = createSubmitFormBroadcastIntent(ServiceError.Builder.newUnknown(e).build());
        }

        // Reached on the success path and on the IOException path, so each of those ends with one
        // broadcast.
        sendLocalBroadcast(broadcastIntent);
    }

    private Intent createSubmitFormBroadcastIntent(ServiceError error) {
        Intent broadcastIntent = new Intent();

        // A null error means success. Otherwise the first true flag picks the action, and if none
        // of isNetwork, isServer or isUnknown is true the intent goes out with no action.
        if (error == null) {
            broadcastIntent.setAction(BROADCAST_ACTION_SUBMIT_FORM_SUCCESS);
        } else if (error.isNetwork()) {
            broadcastIntent.setAction(BROADCAST_ACTION_SUBMIT_FORM_NETWORK_ERROR);
        } else if (error.isServer()) {
            broadcastIntent.setAction(BROADCAST_ACTION_SUBMIT_FORM_SERVER_ERROR);
        } else if (error.isUnknown()) {
            broadcastIntent.setAction(BROADCAST_ACTION_SUBMIT_FORM_UNKNOWN_ERROR);
        }

        return broadcastIntent;
    }

    private void sendLocalBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
