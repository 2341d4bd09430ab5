/*
 * Reports authentication failures both to Crashlytics, as a non-fatal exception, and to the
 * Android error log. The three public methods build the same message and differ only in the prefix
 * written to logcat.
 */
package com.calnolin.danapoint.utils.log;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.util.Locale;

public class AuthenticationLogger {
    public static final String TAG = "AuthenticationLogger";

    /**
     * Locale.US keeps the %d digits ASCII whatever the device locale is. For example, uid 42 with
     * provider "email" gives "Authentication error, uid: 42, login provider: email".
     */
    private static final String LOG_AUTHENTICATION_ERROR_FORMAT = "Authentication error, uid: %d, login provider: %s";

    public static void logOmniexAuthError(final int userId, final String loginProvider) {
        String message = String.format(Locale.US, LOG_AUTHENTICATION_ERROR_FORMAT, userId, loginProvider);
        Crashlytics.logException(new Exception(message));
        Log.e(TAG, "logOmniexAuthError: " + message);
    }

    public static void logFacebookAuthError(final int userId, final String loginProvider) {
        String message = String.format(Locale.US, LOG_AUTHENTICATION_ERROR_FORMAT, userId, loginProvider);
        Crashlytics.logException(new Exception(message));
        Log.e(TAG, "logFacebookAuthError: " + message);
    }

    public static void logUnknownAuthError(final int userId, final String loginProvider) {
        String message = String.format(Locale.US, LOG_AUTHENTICATION_ERROR_FORMAT, userId, loginProvider);
        Crashlytics.logException(new Exception(message));
        Log.e(TAG, "logUnknownAuthError: " + message);
    }
}
