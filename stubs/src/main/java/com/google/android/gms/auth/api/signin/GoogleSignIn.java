/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn of Google Play services auth:
 * makes the sign-in client and reads the answer of its sign-in screen (see GoogleSignInClient).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * @return a complete task: the account, or an {@link ApiException} with the status of a
     * failed or cancelled sign-in (no result data counts as cancelled).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        int statusCode = data != null
                ? data.getIntExtra(GoogleSignInClient.EXTRA_STATUS_CODE, GoogleSignInClient.SIGN_IN_CANCELLED)
                : GoogleSignInClient.SIGN_IN_CANCELLED;
        if (statusCode != 0) {
            return Tasks.forException(new ApiException(statusCode,
                    statusCode == GoogleSignInClient.SIGN_IN_CANCELLED ? "Sign in cancelled" : "Sign in failed"));
        }
        return Tasks.forResult(new GoogleSignInAccount(
                data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL),
                data.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN)));
    }
}
