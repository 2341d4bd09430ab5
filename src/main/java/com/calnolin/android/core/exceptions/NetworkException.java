package com.calnolin.android.core.exceptions;

import com.calnolin.android.core.models.Error;

/**
 * Thrown by the web clients: either the server answered with an error ({@link #getError()}) or the
 * request could not be made at all (no error, the cause tells why).
 */
public class NetworkException extends Exception {
    private Error mError;

    public NetworkException(Error error) {
        super(error != null ? error.getMessage() : null);
        mError = error;
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public Error getError() {
        return mError;
    }
}
