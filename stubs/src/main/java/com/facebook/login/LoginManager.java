/*
 * Stand-in for com.facebook.login.LoginManager of the Facebook SDK. A log in starts the stand-in
 * log-in screen (com.facebook.FacebookActivity, to be declared in the manifest) for a result with
 * the SDK's request code; the activity hands that result to its CallbackManager, which tells the
 * registered callback. The outcome is the account the run chose with the system property
 * stub.facebook.account:
 * <ul>
 * <li>an e-mail address, optionally followed by ":" and a display name: success, with the access
 * token "facebook:&lt;value&gt;" (the form the stub backend accepts) of the user id
 * &lt;e-mail&gt;;</li>
 * <li>"error": onError;</li>
 * <li>"cancel", or not set: onCancel (as is a result without data or RESULT_CANCELED).</li>
 * </ul>
 * The outcome is decided when the log-in intent is made and travels in its extras, so answering
 * the intent with itself as the result data gives the same outcome as running the screen.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.Collection;

public class LoginManager {

    public static final String ACCOUNT_PROPERTY = "stub.facebook.account";

    private static final String EXTRA_ACCOUNT = "stub.facebook.account";

    private static LoginManager sInstance;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(FacebookSdk.getLoginRequestCode(), new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                onLoginResult(resultCode, data, callback);
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (!FacebookSdk.isInitialized()) {
            throw new FacebookException("The SDK has not been initialized, call FacebookSdk.sdkInitialize() first");
        }
        Intent intent = new Intent(activity, FacebookActivity.class);
        String account = System.getProperty(ACCOUNT_PROPERTY);
        intent.putExtra(EXTRA_ACCOUNT, account != null ? account : "cancel");
        activity.startActivityForResult(intent, FacebookSdk.getLoginRequestCode());
    }

    private void onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String account = data != null && resultCode == Activity.RESULT_OK ? data.getStringExtra(EXTRA_ACCOUNT) : null;
        if (account == null || "cancel".equals(account)) {
            callback.onCancel();
        } else if (!account.contains("@")) {
            callback.onError(new FacebookException("Log in failed"));
        } else {
            AccessToken accessToken = new AccessToken("facebook:" + account, account.split(":", 2)[0]);
            callback.onSuccess(new LoginResult(accessToken));
        }
    }
}
