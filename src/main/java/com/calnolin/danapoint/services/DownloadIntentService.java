/*
 * Runs the app's data sync on an IntentService worker thread and tells local receivers whether
 * data is available. onHandleIntent first checks the current user, clearing the session when the
 * failure message mentions authorization, then registers for push notifications and runs a
 * blocking parallel download. The finish broadcast goes out at most once per intent: right away if
 * DataController already holds data, otherwise after the download with a flag saying whether data
 * exists now. The injected controllers are set in onCreate, so they are null before that call.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.android.profiles.exceptions.UserException;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.log.AuthenticationLogger;
import com.calnolin.engine.controllers.DataController;
import com.calnolin.engine.controllers.ParallelSynchController;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling downloading data.
 */
public class DownloadIntentService extends IntentService {

	public static final String TAG = DownloadIntentService.class.getSimpleName();
	/**
	 * Used as the broadcast action itself, not as an extra key.
	 */
	public static final String KEY_BROADCAST_ACTION_FINISHED = "BROADCAST_ACTION_FINISHED";
	public static final String KEY_BROADCAST_SUCCESS = "BROADCAST_SUCCESS";
	public static final String KEY_BROADCAST_ERROR_MESSAGE = "BROADCAST_ERROR_MESSAGE";

	@Inject ParallelSynchController mParallelSynchController;
	@Inject DataController mDataController;
	@Inject UsersController mUsersController;
	@Inject MessagesController mMessagesController;
	@Inject ChannelsController mChannelsController;
	@Inject AuthorizationController mAuthorizationController;
	@Inject PreferencesController mPreferencesController;

	public DownloadIntentService() {
		super(TAG);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		InjectorUtils.getInjector(this).inject(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Validate access token
		validateCredentials();

		// Notify right away if data is already available
		boolean forcedBroadcast = false;
		// Sending early lets receivers continue with data already held while the sync still runs;
		// forcedBroadcast then suppresses the second broadcast so each intent yields one result.
		if(mDataController.hasData()) {
			sendFinishBroadcast(true);
			forcedBroadcast = true;
		}

		// Runs outside the try below, so an exception from it ends onHandleIntent before the
		// download starts and, when no data was held, before any finish broadcast.
		registerPushNotifications();

		// Download data and wait for completion
		boolean isValid = false;
		try {
			mParallelSynchController.downloadData(331, 2163, true);
			// waitForAll blocks this worker thread until the downloads end, so the hasData check
			// that follows reflects their result.
			mParallelSynchController.waitForAll();
			isValid = mDataController.hasData();
		} catch (Exception e) { }

		// Broadcast validity
		if (!forcedBroadcast) sendFinishBroadcast(isValid);
	}

	/**
	 * The returned user is discarded; the call only serves to detect a UserException. Every such
	 * exception is logged, but the session is cleared only when the message contains
	 * "authorization" ignoring case, e.g. "Authorization expired" becomes "authorization expired"
	 * and matches. The null check guards toLowerCase.
	 */
	private void validateCredentials() {
		try {
			mUsersController.getCurrentUser();
		} catch (UserException e) {
			e.printStackTrace();
			// Log authentication errors
			logAuthError();
			// If not authorized then clean session
			if(e.getMessage() != null && e.getMessage().toLowerCase().contains("authorization")) {
				mAuthorizationController.logOut();
				mPreferencesController.cleanUserInfo();
			}
		}
	}

	private void registerPushNotifications() {
        mMessagesController.addCredentials(1529, "YOUR_APP_SECRET");
        // The same numeric id passed to addCredentials above is passed here, together with the
        // sender id from resources.
        mMessagesController.registerDevice(getString(R.string.gcm_defaultSenderId), 1529);
        mChannelsController.subscribeToChannels(Arrays.asList("GlobalNotifications"));
        mMessagesController.getAllNotifications(true);
	}

	private void sendFinishBroadcast(boolean isValid) {
		Intent intent = new Intent(KEY_BROADCAST_ACTION_FINISHED);
		intent.putExtra(KEY_BROADCAST_SUCCESS, isValid);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

    /**
     * Chooses the logger by the stored login type; any value other than the two known types goes
     * to the unknown-type logger, and the readable name comes from SessionIntentService in every
     * case.
     */
    private void logAuthError() {
        int loginType = mPreferencesController.getLoginType();
        String loginTypeName = SessionIntentService.getLoginTypeName(mPreferencesController.getLoginType());
        if (loginType == SessionIntentService.TYPE_LOG_IN) {
            AuthenticationLogger.logOmniexAuthError(0,loginTypeName);
        } else if (loginType == SessionIntentService.TYPE_FACEBOOK) {
            AuthenticationLogger.logFacebookAuthError(0,loginTypeName);
        } else{
            AuthenticationLogger.logUnknownAuthError(0,loginTypeName);
        }
    }

	/**
	 * No action is set, and onHandleIntent does not check one, so any intent sent to this service
	 * starts a full sync.
	 */
	public static class Builder {

		private Context mContext;
		private Intent mIntent;

		public static Builder newInstance(Context context) {
			return new Builder(context);
		}

		private Builder(Context context) {
			mContext = context;
			mIntent = new Intent(mContext, DownloadIntentService.class);
		}

		public Intent build() {
			return mIntent;
		}

		public void buildAndStart() {
			mContext.startService(mIntent);
		}
	}
}
