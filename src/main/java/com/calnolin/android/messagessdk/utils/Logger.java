/*
 * Passes info-level messages straight to Android's Log, with the tag unchanged.
 */
package com.calnolin.android.messagessdk.utils;

import android.util.Log;

/**
 * Logger utility class
 */

public final class Logger {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    private Logger() {

    }
}
