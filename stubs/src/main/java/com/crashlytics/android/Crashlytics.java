/*
 * Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), which sends crash reports to a Fabric/Firebase
 * project. Non-fatal exceptions are written to the log instead.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception", throwable);
    }
}
