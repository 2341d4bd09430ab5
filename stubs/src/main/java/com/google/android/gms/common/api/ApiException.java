/*
 * Stand-in for com.google.android.gms.common.api.ApiException of Google Play services: a failed
 * call, with its status code (e.g. 12501 for a sign-in the user cancelled).
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final int mStatusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
