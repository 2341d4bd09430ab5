/*
 * Performs a sign-in on the IntentService worker thread and reports the result through a local
 * broadcast. A Builder subclass, chosen by a static factory, stores the login type and its
 * credentials in the start intent. onHandleIntent reads the type, and performSignInForType routes
 * it to the matching AuthorizationController call. processLogInResult then broadcasts
 * BROADCAST_ACTION_LOGIN with the success flag, the type and, on success, the current user from
 * UsersController. Both controllers are injected in onCreate and must be set before the first
 * intent is handled.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.exceptions.AuthorizationException;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.android.profiles.exceptions.UserException;
import com.calnolin.danapoint.utils.InjectorUtils;

import javax.inject.Inject;

public class SessionIntentService extends IntentService {
    private static final String TAG = "SessionIntentService";

    private static final String EXTRA_LOG_IN_TYPE
        = "LogInType";
    private static final String EXTRA_USER_NAME
        = "ExtraUserName";
    private static final String EXTRA_PASSWORD
        = "ExtraPassword";
    private static final String EXTRA_AUTH_TOKEN
        = "ExtraAuthToken";

    /**
     * TYPE_UNKNOWN is only the fallback for an intent with no type; no Builder sets it.
     */
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_FACEBOOK = 1;
    public static final int TYPE_LOG_IN = 3;
    public static final int TYPE_GOOGLE = 4;

    public static final String BROADCAST_EXTRA_LOG_IN_STATUS
        = "ExtraLogInStatus";
    /**
     * Same key as EXTRA_LOG_IN_TYPE, so the start intent and the broadcast store the type under
     * one name.
     */
    public static final String BROADCAST_EXTRA_LOG_IN_TYPE
        = "LogInType";
    public static final String BROADCAST_EXTRA_USER = "BROADCAST_EXTRA_USER";

    public static final String BROADCAST_ACTION_LOGIN
        = "LogIn";

    /**
     * Because the constructor is private, only the nested subclasses can extend Builder and only
     * the three factories create them. Every start intent built here therefore carries type 1, 3
     * or 4.
     */
    public static class Builder {
        protected Context mContext;

        protected Intent mIntent;

        public static FacebookBuilder newFacebookSignIn(Context context) {
            return new FacebookBuilder(context);
        }

        public static LogInBuilder newLogInBuilder(Context context) {
            return new LogInBuilder(context);
        }

        public static GoogleBuilder newGoogleBuilder(Context context) {
            return new GoogleBuilder(context);
        }

        private Builder(Context context, int type) {
            mContext = context;
            mIntent = new Intent(context, SessionIntentService.class);
            mIntent.putExtra(EXTRA_LOG_IN_TYPE, type);
        }

        /**
         * Writes the same EXTRA_AUTH_TOKEN key as GoogleBuilder.setAuthToken, so whichever is
         * called last wins. The simple log-in path never reads this key.
         */
        public Builder setAuthorizationToken(String accessTokes) {
            mIntent.putExtra(EXTRA_AUTH_TOKEN, accessTokes);
            return this;
        }

        public Intent build() {
            return mIntent;
        }

        public void buildAndRun() {
            mContext.startService(mIntent);
        }

        public static class FacebookBuilder extends Builder {
            private FacebookBuilder(Context context) {
                super(context, TYPE_FACEBOOK);
            }
        }

        public static class LogInBuilder extends Builder {

            private LogInBuilder(Context context) {
                super(context, TYPE_LOG_IN);
            }

            /**
             * Only TYPE_LOG_IN reads the user name and password; a value that was never set
             * reaches the controller as null.
             */
            public LogInBuilder setUserName(String userName) {
                mIntent.putExtra(EXTRA_USER_NAME, userName);
                return this;
            }

            public LogInBuilder setPassword(String password) {
                mIntent.putExtra(EXTRA_PASSWORD, password);
                return this;
            }
        }

        public static class GoogleBuilder extends Builder {

            private GoogleBuilder(Context context) {
                super(context, TYPE_GOOGLE);
            }

            public GoogleBuilder setAuthToken(String authToken) {
                mIntent.putExtra(EXTRA_AUTH_TOKEN, authToken);
                return this;
            }
        }
    }

    @Inject
    UsersController mUsersController;

    @Inject
    AuthorizationController mAuthorizationController;

    public SessionIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // An intent without a type gets TYPE_UNKNOWN, which matches no case below, so nothing runs
        // and no broadcast is sent.
        int logInType = intent.getIntExtra(EXTRA_LOG_IN_TYPE, TYPE_UNKNOWN);

        performSignInForType(logInType, intent);
    }

    private void performSignInForType(int logInType, Intent intent) {
        switch (logInType) {
            case TYPE_FACEBOOK:
                performFacebookLogIn(intent);
                break;
            case TYPE_LOG_IN:
                performSimpleLogIn(intent);
                break;
            case TYPE_GOOGLE:
                performGoogleLogin(intent);
                break;
        }
    }

    private void performSimpleLogIn(Intent intent) {
        String user = intent.getStringExtra(EXTRA_USER_NAME);
        String password = intent.getStringExtra(EXTRA_PASSWORD);

        boolean success;

        // success reflects only whether an AuthorizationException was thrown. Any other exception
        // escapes, and then no broadcast is sent.
        try {
            mAuthorizationController
                    .login(user, password);

            success = true;
        } catch (AuthorizationException e) {
            e.printStackTrace();

            success = false;
        }

        processLogInResult(success, TYPE_LOG_IN);
    }

    private void performGoogleLogin(Intent intent) {
        String accessCode = intent.getStringExtra(EXTRA_AUTH_TOKEN);

        boolean success;
        try {
            // The Google and Facebook paths both read EXTRA_AUTH_TOKEN and pass null as the second
            // argument.
            mAuthorizationController.googleLogIn(accessCode, null);
            success = true;
        } catch (AuthorizationException e) {
            e.printStackTrace();
            success = false;
        }

        processLogInResult(success, TYPE_GOOGLE);
    }

    private void performFacebookLogIn(Intent intent) {
        String accessTokes = intent.getStringExtra(EXTRA_AUTH_TOKEN);

        boolean success;
        try {
            mAuthorizationController.facebookLogin(accessTokes, null);
            success = true;
        } catch (AuthorizationException e) {
            e.printStackTrace();
            success = false;
        }

        processLogInResult(success, TYPE_FACEBOOK);
    }

    private Intent createLogInBroadcastIntent(boolean success, int loginType) {
        Intent broadcast = new Intent(BROADCAST_ACTION_LOGIN);
        broadcast.putExtra(BROADCAST_EXTRA_LOG_IN_STATUS, success);
        broadcast.putExtra(BROADCAST_EXTRA_LOG_IN_TYPE, loginType);
        return broadcast;
    }

    private void processLogInResult(boolean success, int loginType) {
        Intent broadcast = createLogInBroadcastIntent(success, loginType);

        // The user is attached only on success. If getCurrentUser throws UserException, the
        // broadcast still goes out with success true but without BROADCAST_EXTRA_USER, so
        // receivers must allow for that extra being absent.
        if (success) {
            try {
                broadcast.putExtra(BROADCAST_EXTRA_USER, mUsersController.getCurrentUser());
            } catch (UserException e) {
                e.printStackTrace();
            }
        }

        sendLocalBroadcast(broadcast);
    }

    private void sendLocalBroadcast(Intent broadcast) {
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(broadcast);
    }

    /**
     * Returns a label for a type: TYPE_LOG_IN and TYPE_FACEBOOK have names, while TYPE_GOOGLE,
     * TYPE_UNKNOWN and any other value fall to the default and return Unknown.
     */
    public static String getLoginTypeName(int loginType) {
        switch (loginType) {
            case TYPE_LOG_IN:
                return "Omniex";
            case TYPE_FACEBOOK:
                return "Facebook";
            default:
                return "Unknown";
        }
    }
}
