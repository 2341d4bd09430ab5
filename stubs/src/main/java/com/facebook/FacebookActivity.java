/*
 * Stand-in for com.facebook.FacebookActivity of the Facebook SDK, the screen where the user logs
 * in. It shows nothing: it answers the log-in intent made by LoginManager with the outcome that
 * intent carries, as the activity result.
 */
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
