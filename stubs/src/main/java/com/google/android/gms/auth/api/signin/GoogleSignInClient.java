/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient of Google Play services
 * auth. Its sign-in intent opens the stand-in sign-in screen (SignInHubActivity, to be declared
 * in the manifest), which answers at once for the account the run chose with the system property
 * stub.google.account:
 * <ul>
 * <li>an e-mail address, optionally followed by ":" and a display name: signed in, with the id
 * token "google:&lt;value&gt;" (the form the stub backend accepts);</li>
 * <li>"error": the sign-in failed (status 12500);</li>
 * <li>"cancel", or not set: the user cancelled (status 12501).</li>
 * </ul>
 * The answer is decided when the intent is made and travels in its extras, so answering the
 * intent with itself as the result data gives the same outcome as running the screen.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class GoogleSignInClient {

    public static final String ACCOUNT_PROPERTY = "stub.google.account";

    public static final String EXTRA_STATUS_CODE = "stub.google.statusCode";
    static final String EXTRA_EMAIL = "stub.google.email";
    static final String EXTRA_ID_TOKEN = "stub.google.idToken";

    static final int SIGN_IN_FAILED = 12500;
    static final int SIGN_IN_CANCELLED = 12501;

    private final Activity mActivity;
    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        mActivity = activity;
        mOptions = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(mActivity, SignInHubActivity.class);
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null || "cancel".equals(account)) {
            intent.putExtra(EXTRA_STATUS_CODE, SIGN_IN_CANCELLED);
        } else if (!account.contains("@")) {
            intent.putExtra(EXTRA_STATUS_CODE, SIGN_IN_FAILED);
        } else {
            intent.putExtra(EXTRA_STATUS_CODE, 0);
            if (mOptions.mRequestEmail) {
                intent.putExtra(EXTRA_EMAIL, account.split(":", 2)[0]);
            }
            if (mOptions.mServerClientId != null) {
                intent.putExtra(EXTRA_ID_TOKEN, "google:" + account);
            }
        }
        return intent;
    }
}
