/*
 * Stand-in for com.facebook.FacebookSdk of the Facebook SDK: started once by the application; tells
 * the activity results meant for the SDK from the app's own.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    /** Request codes from here on belong to the SDK (the log in uses the first). */
    static final int CALLBACK_REQUEST_CODE_OFFSET = 0xface;
    private static final int CALLBACK_REQUEST_CODE_COUNT = 100;

    private static Context sApplicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        sApplicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return sApplicationContext != null;
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= CALLBACK_REQUEST_CODE_OFFSET
                && requestCode < CALLBACK_REQUEST_CODE_OFFSET + CALLBACK_REQUEST_CODE_COUNT;
    }

    /**
     * Stand-in plumbing: the request code of the log in.
     */
    public static int getLoginRequestCode() {
        return CALLBACK_REQUEST_CODE_OFFSET;
    }
}
