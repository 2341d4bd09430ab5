/*
 * Runs user account requests off the main thread. Callers build an Intent through Builder: each
 * factory picks one of seven actions, and the setters add the extras that action reads.
 * onHandleIntent dispatches on the action to one perform method. That method calls the injected
 * users, authorization and preferences controllers, turns a UserException or
 * AuthorizationException into success false, and sends a local broadcast named for the action.
 * Injection in onCreate must happen before any intent is handled.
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
import com.calnolin.android.profiles.models.AdditionalField;
import com.calnolin.android.profiles.models.User;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.UserUtils;
import com.calnolin.utils.ObjectUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Works on the user: creates the account, reads and edits the profile, uploads its picture,
 * changes the password, asks for a password reset link and logs out. Each action answers with a local
 * broadcast carrying {@link #BROADCAST_EXTRA_SUCCESS}.
 */
public class UserIntentService extends IntentService {
    /**
     * Passed to the IntentService constructor, which uses it as the worker thread's name.
     */
    private static final String TAG = "UserIntentService";

    /**
     * Set by the Builder factories and compared one by one in onHandleIntent; any other value is
     * ignored.
     */
    private static final String ACTION_CREATE_USER = "ActionCreateUser";
    private static final String ACTION_GET_USER = "ActionGetUser";
    private static final String ACTION_EDIT_USER = "ActionEditUser";
    private static final String ACTION_UPDATE_IMAGE_USER = "ActionUpdateImageUser";
    private static final String ACTION_CHANGE_PASSWORD = "ActionChangePassword";
    private static final String ACTION_FORGOT_PASSWORD = "ActionForgotPassword";
    private static final String ACTION_LOG_OUT = "ActionLogOut";

    /**
     * Shared by the Builder setters and the perform methods. EXTRA_NEW_PASSWORD also carries the
     * new account's password, and EXTRA_EMAIL serves both account creation and the reset request.
     */
    private static final String EXTRA_USER = "ExtraUser";
    private static final String EXTRA_FIRST_NAME = "ExtraFirstName";
    private static final String EXTRA_LAST_NAME = "ExtraLastName";
    private static final String EXTRA_ZIP_CODE = "ExtraZipCode";
    private static final String EXTRA_PHONE = "ExtraPhone";
    private static final String EXTRA_IMAGE_PATH = "ExtraImagePath";
    private static final String EXTRA_NEW_PASSWORD = "ExtraNewPassword";
    private static final String EXTRA_EMAIL = "ExtraEmail";

    /**
     * One result action per request action; receivers must filter on these exact strings.
     */
    public static final String BROADCAST_ACTION_CREATE_USER = "BROADCAST_ACTION_CREATE_USER";
    public static final String BROADCAST_ACTION_GET_USER = "BROADCAST_ACTION_GET_USER";
    public static final String BROADCAST_ACTION_EDIT_USER = "BROADCAST_ACTION_EDIT_USER";
    public static final String BROADCAST_ACTION_UPDATE_IMAGE_USER = "BROADCAST_ACTION_UPDATE_IMAGE_USER";
    public static final String BROADCAST_ACTION_CHANGE_PASSWORD = "BroadcastActionChangePassword";
    public static final String BROADCAST_ACTION_FORGOT_PASSWORD = "BROADCAST_ACTION_FORGOT_PASSWORD";
    public static final String BROADCAST_ACTION_LOG_OUT = "BROADCAST_ACTION_LOG_OUT";

    /**
     * Every result broadcast carries this boolean. Only the get-user result adds
     * BROADCAST_EXTRA_USER, and only when the lookup succeeds.
     */
    public static final String BROADCAST_EXTRA_SUCCESS = "SuccessExtra";
    public static final String BROADCAST_EXTRA_USER = "BROADCAST_EXTRA_USER";

    /**
     * Each factory fixes the action, and the setters add extras to a single Intent. build hands
     * out that same instance, so setters called afterwards still change it.
     */
    public static class Builder {
        private Context mContext;

        private Intent mIntent;

        public static Builder newCreateUserBuilder(Context context) {
            return new Builder(context, ACTION_CREATE_USER);
        }

        public static Builder newGetUserBuilder(Context context) {
            return new Builder(context, ACTION_GET_USER);
        }

        public static Builder newEditUserBuilder(Context context) {
            return new Builder(context, ACTION_EDIT_USER);
        }

        public static Builder newUpdateImageUserBuilder(Context context) {
            return new Builder(context, ACTION_UPDATE_IMAGE_USER);
        }

        public static Builder newChangePasswordBuilder(Context context) {
            return new Builder(context, ACTION_CHANGE_PASSWORD);
        }

        public static Builder newForgotPasswordBuilder(Context context) {
            return new Builder(context, ACTION_FORGOT_PASSWORD);
        }

        public static Builder newLogOutBuilder(Context context) {
            return new Builder(context, ACTION_LOG_OUT);
        }

        private Builder(Context context, String action) {
            mContext = context;
            mIntent = new Intent(context, UserIntentService.class);
            mIntent.setAction(action);
        }

        public Builder setUser(User user) {
            mIntent.putExtra(EXTRA_USER, user);
            return this;
        }

        public Builder setFirstName(String firstName) {
            mIntent.putExtra(EXTRA_FIRST_NAME, firstName);
            return this;
        }

        public Builder setLastName(String lastName) {
            mIntent.putExtra(EXTRA_LAST_NAME, lastName);
            return this;
        }

        public Builder setZipCode(String zipCode) {
            mIntent.putExtra(EXTRA_ZIP_CODE, zipCode);
            return this;
        }

        public Builder setPhone(String phone) {
            mIntent.putExtra(EXTRA_PHONE, phone);
            return this;
        }

        public Builder setImagePath(String imagePath) {
            mIntent.putExtra(EXTRA_IMAGE_PATH, imagePath);
            return this;
        }

        public Builder setNewPassword(String newPassword) {
            mIntent.putExtra(EXTRA_NEW_PASSWORD, newPassword);
            return this;
        }

        public Builder setEmail(String email) {
            mIntent.putExtra(EXTRA_EMAIL, email);
            return this;
        }

        public Intent build() {
            return mIntent;
        }

        /**
         * Starts the service with the context given to the factory; the intent is then handled on
         * the service's worker thread.
         */
        public void buildAndRun() {
            mContext.startService(mIntent);
        }
    }

    /**
     * Set by the injector in onCreate; every perform method except performGetUser and
     * performForgotPassword uses more than one of these controllers.
     */
    @Inject
    UsersController mUsersController;

    @Inject
    AuthorizationController mAuthorizationController;

    @Inject
    PreferencesController mPreferencesController;

    public UserIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // IntentService hands intents to onHandleIntent only after onCreate returns, so the
        // controllers are already set when the perform methods run.
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the worker thread, one intent at a time. Calling equals on the constants means a
        // null action does not throw. A null or unknown action falls through and no broadcast is
        // sent.
        String action = intent.getAction();
        if (ACTION_CREATE_USER.equals(action)) {
            performCreateUser(intent);
        } else if (ACTION_GET_USER.equals(action)) {
            performGetUser();
        } else if (ACTION_EDIT_USER.equals(action)) {
            performEditUser(intent);
        } else if (ACTION_UPDATE_IMAGE_USER.equals(action)) {
            performUpdateImageUser(intent);
        } else if (ACTION_CHANGE_PASSWORD.equals(action)) {
            performChangePassword(intent);
        } else if (ACTION_FORGOT_PASSWORD.equals(action)) {
            performForgotPassword(intent);
        } else if (ACTION_LOG_OUT.equals(action)) {
            performLogOut();
        }
    }

    /**
     * Creates the account of the e-mail and password, with the names as additional fields, and
     * signs it in.
     */
    private void performCreateUser(Intent intent) {
        String email = intent.getStringExtra(EXTRA_EMAIL);
        String password = intent.getStringExtra(EXTRA_NEW_PASSWORD);
        String firstName = intent.getStringExtra(EXTRA_FIRST_NAME);
        String lastName = intent.getStringExtra(EXTRA_LAST_NAME);

        // The new account starts with just the two name fields.
        List<AdditionalField> additionalFields = new ArrayList<>();
        setAdditionalField(additionalFields, UserUtils.FIRST_NAME, firstName);
        setAdditionalField(additionalFields, UserUtils.LAST_NAME, lastName);

        boolean success;
        // Steps run in order and stop at the first exception. If createUser fails, no login is
        // tried. If login fails, the account already exists but the broadcast still reports false.
        // Preferences are written only after both calls succeed.
        try {
            mUsersController.createUser(email, password, additionalFields);
            mAuthorizationController.login(email, password);
            mPreferencesController.saveLoginType(SessionIntentService.TYPE_LOG_IN);
            mPreferencesController.saveUserInfo(firstName, lastName);
            success = true;
        } catch (UserException e) {
            e.printStackTrace();
            success = false;
        } catch (AuthorizationException e) {
            e.printStackTrace();
            success = false;
        }
        sendLocalBroadcast(createBroadcast(BROADCAST_ACTION_CREATE_USER, success));
    }

    private void performGetUser() {
        // The user is added before the success flag, so when getCurrentUser throws, the broadcast
        // holds only success false and no user.
        Intent broadcast = new Intent(BROADCAST_ACTION_GET_USER);
        try {
            broadcast.putExtra(BROADCAST_EXTRA_USER, mUsersController.getCurrentUser());
            broadcast.putExtra(BROADCAST_EXTRA_SUCCESS, true);
        } catch (UserException e) {
            e.printStackTrace();
            broadcast.putExtra(BROADCAST_EXTRA_SUCCESS, false);
        }
        sendLocalBroadcast(broadcast);
    }

    /**
     * Sends the user's additional fields with the four edited ones set; the names shown in the
     * app follow.
     */
    private void performEditUser(Intent intent) {
        User user = intent.getParcelableExtra(EXTRA_USER);
        String firstName = intent.getStringExtra(EXTRA_FIRST_NAME);
        String lastName = intent.getStringExtra(EXTRA_LAST_NAME);

        List<AdditionalField> additionalFields = new ArrayList<>();
        // Starts from the user's current fields, so fields other than the four are sent back
        // unchanged; a missing user or field list leaves only the four. Example: {FIRST_NAME=old,
        // other=1} becomes FIRST_NAME=new with other=1 kept, plus LAST_NAME, ZIP_CODE and
        // PHONE_NUMBER appended if absent.
        if (ObjectUtils.isNotNull(user) && ObjectUtils.isNotNull(user.getAdditionalFields())) {
            additionalFields.addAll(user.getAdditionalFields());
        }
        // An absent extra reads as null and is still written, so that field's value becomes null
        // rather than staying as it was.
        setAdditionalField(additionalFields, UserUtils.FIRST_NAME, firstName);
        setAdditionalField(additionalFields, UserUtils.LAST_NAME, lastName);
        setAdditionalField(additionalFields, UserUtils.ZIP_CODE, intent.getStringExtra(EXTRA_ZIP_CODE));
        setAdditionalField(additionalFields, UserUtils.PHONE_NUMBER, intent.getStringExtra(EXTRA_PHONE));

        boolean success;
        try {
            // saveUserInfo runs only if editUser returns without a UserException.
            mUsersController.editUser(additionalFields);
            mPreferencesController.saveUserInfo(firstName, lastName);
            success = true;
        } catch (UserException e) {
            e.printStackTrace();
            success = false;
        }
        sendLocalBroadcast(createBroadcast(BROADCAST_ACTION_EDIT_USER, success));
    }

    private void performUpdateImageUser(Intent intent) {
        String imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH);

        boolean success;
        try {
            // A null path makes the File constructor throw NullPointerException; that is not a
            // UserException, so no broadcast is sent. What gets saved is the string
            // updateUserImage returns, not the local path.
            String imageUrl = mUsersController.updateUserImage(new File(imagePath));
            mPreferencesController.saveUserImagePath(imageUrl);
            success = true;
        } catch (UserException e) {
            e.printStackTrace();
            success = false;
        }
        sendLocalBroadcast(createBroadcast(BROADCAST_ACTION_UPDATE_IMAGE_USER, success));
    }

    private void performChangePassword(Intent intent) {
        boolean success;
        try {
            // A missing extra passes null to updatePassword; success reflects only whether a
            // UserException was thrown.
            mUsersController.updatePassword(intent.getStringExtra(EXTRA_NEW_PASSWORD));
            success = true;
        } catch (UserException e) {
            e.printStackTrace();
            success = false;
        }
        sendLocalBroadcast(createBroadcast(BROADCAST_ACTION_CHANGE_PASSWORD, success));
    }

    private void performForgotPassword(Intent intent) {
        boolean success;
        try {
            mUsersController.resetPassword(intent.getStringExtra(EXTRA_EMAIL));
            success = true;
        } catch (UserException e) {
            e.printStackTrace();
            success = false;
        }
        sendLocalBroadcast(createBroadcast(BROADCAST_ACTION_FORGOT_PASSWORD, success));
    }

    private void performLogOut() {
        // No exception is caught here, and the broadcast reports true whenever both calls return.
        mAuthorizationController.logOut();
        mPreferencesController.cleanUserInfo();
        sendLocalBroadcast(createBroadcast(BROADCAST_ACTION_LOG_OUT, true));
    }

    /**
     * If extractAdditionalField returns a field for this name, that object's value is changed in
     * place inside the list; otherwise a new field is appended. A null value is stored as it is.
     */
    private void setAdditionalField(List<AdditionalField> additionalFields, String name, String value) {
        AdditionalField additionalField = UserUtils.extractAdditionalField(additionalFields, name);
        if (ObjectUtils.isNotNull(additionalField)) {
            additionalField.setValue(value);
        } else {
            additionalFields.add(new AdditionalField(name, value));
        }
    }

    private Intent createBroadcast(String action, boolean success) {
        Intent broadcast = new Intent(action);
        broadcast.putExtra(BROADCAST_EXTRA_SUCCESS, success);
        return broadcast;
    }

    private void sendLocalBroadcast(Intent broadcast) {
        // LocalBroadcastManager delivers only to receivers registered with it in this process, not
        // to those registered through Context.registerReceiver.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(broadcast);
    }
}
