/*
 * Stand-in for the Google sign-in screen of Google Play services auth. It shows nothing: it
 * answers the sign-in intent made by GoogleSignInClient with the outcome that intent carries, as
 * the activity result (RESULT_OK with the account, RESULT_CANCELED otherwise).
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean signedIn = getIntent().getIntExtra(GoogleSignInClient.EXTRA_STATUS_CODE, -1) == 0;
        setResult(signedIn ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }
}
